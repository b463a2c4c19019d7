/*
 * Image loader callback that stores the loaded bitmap into the shared NotificationData, then
 * invokes two static service methods on the held service in a fixed order.
 */
package app.cast.media;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import loader.ImageCallback;

public final class NotificationImageCallback implements ImageCallback {

    public final MediaNotificationService service;

    public final NotificationData data;

    public NotificationImageCallback(MediaNotificationService service, NotificationData data) {
        this.service = service;
        this.data = data;
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap) {
        // The bitmap is stored before the service calls, so they find it on the data object.
        this.data.image = bitmap;
        MediaNotificationService.a(this.service, this.data);
        MediaNotificationService.b(this.service);
    }
}

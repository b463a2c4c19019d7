/*
 * Holds a notification image's URI, which is null when no WebImage is given, plus a bitmap that is
 * filled in later.
 */
package app.cast.media;

import android.graphics.Bitmap;
import android.net.Uri;

import images.WebImage;

public final class NotificationData {

  public final Uri imageUri;
  public Bitmap image;

  public NotificationData(WebImage image) {
    this.imageUri = image == null ? null : image.getUrl();
  }
}

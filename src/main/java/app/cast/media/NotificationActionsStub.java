/*
 * Server side of the notification actions binder interface. The transaction handler dispatches on
 * the code to the abstract provider methods, writing a no-exception marker before each result.
 * Code 1 replies with a fixed integer, 2 with the image wrapper, 3 with the typed action list and
 * 4 with the compact-view indices. Any other code returns false to report that it was not handled.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

import java.util.List;

public abstract class NotificationActionsStub extends com.google.android.gms.internal.cast.v_2
    implements NotificationActionsProvider {
    public NotificationActionsStub() {
        super("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final boolean y(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            reply.writeNoException();
            reply.writeInt(12451000);
            return true;
        } else if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    // Unknown codes leave the reply parcel untouched.
                    return false;
                }
                int[] compactViewActionIndices = getCompactViewActionIndices();
                reply.writeNoException();
                reply.writeIntArray(compactViewActionIndices);
            } else {
                List actions = getActions();
                reply.writeNoException();
                reply.writeTypedList(actions);
            }
            return true;
        } else {
            IObjectWrapper imageWrapper = getImageWrapper();
            reply.writeNoException();
            com.google.android.gms.internal.cast.j0_2.e(reply, imageWrapper);
            return true;
        }
    }
}

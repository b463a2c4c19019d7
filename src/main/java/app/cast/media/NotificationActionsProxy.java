/*
 * Client side of the notification actions binder interface. Each method sends a fixed code,
 * decodes the reply parcel and recycles it before returning. The codes match
 * NotificationActionsStub: 3 returns a typed list built with NotificationAction.CREATOR, and 4
 * returns an int array.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy
    extends com.google.android.gms.internal.cast.a_2 implements NotificationActionsProvider {
  public NotificationActionsProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
  }

  @Override
  public final List getActions()
      throws RemoteException {
    Parcel parcel = C(3, y());
    // A null list written by the stub comes back as null.
    ArrayList actionList = parcel.createTypedArrayList(NotificationAction.CREATOR);
    parcel.recycle();
    return actionList;
  }

  @Override
  public final IObjectWrapper getImageWrapper()
      throws RemoteException {
    // Code 2 matches the stub branch that writes the image wrapper's binder.
    Parcel parcel = C(2, y());
    IObjectWrapper image = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return image;
  }

  @Override
  public final int[] getCompactViewActionIndices()
      throws RemoteException {
    Parcel parcel = C(4, y());
    // A null array written by the stub likewise comes back as null.
    int[] indicesList = parcel.createIntArray();
    parcel.recycle();
    return indicesList;
  }
}

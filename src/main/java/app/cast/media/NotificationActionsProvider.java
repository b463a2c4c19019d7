/*
 * Binder interface that supplies notification actions, an image wrapper, and the indices of the
 * actions shown in compact view.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {

  List getActions() throws RemoteException;

  IObjectWrapper getImageWrapper() throws RemoteException;

  int[] getCompactViewActionIndices() throws RemoteException;
}

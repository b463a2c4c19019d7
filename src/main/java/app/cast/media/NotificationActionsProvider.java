package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {

  List getActions() throws RemoteException;

  /**
   * Unlike the other two methods, this one declares no RemoteException.
   */
  IObjectWrapper getImageWrapper();

  int[] getCompactViewActionIndices() throws RemoteException;
}

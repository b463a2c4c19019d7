/*
 * Binder interface with a single remote call that returns an image wrapper.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface ImagePicker extends IInterface {

  IObjectWrapper getImage() throws RemoteException;
}

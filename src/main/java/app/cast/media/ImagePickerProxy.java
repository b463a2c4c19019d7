/*
 * Client side of the image picker binder interface. getImage passes code 2 with the descriptor
 * given to the superclass, reads back a strong binder, wraps it as an IObjectWrapper, and recycles
 * the reply parcel.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public final class ImagePickerProxy extends com.google.android.gms.internal.cast.a_2 implements ImagePicker {

  public ImagePickerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  public final IObjectWrapper getImage() throws RemoteException {
    Parcel parcel = C(2, y());
    IObjectWrapper image = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return image;
  }
}

/*
 * Parcelable creator that rebuilds a ViewLayerHolder from a parcel laid out as a header followed
 * by tagged fields. Field ids 2, 3 and 4 are read as ints into the first, second and third
 * constructor arguments. Unknown ids are skipped, and absent fields stay 0.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ViewLayerHolderCreator implements Parcelable.Creator<ViewLayerHolder> {
    @Override
    public final ViewLayerHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // The loop stops at the end offset taken from the header, so data after this object is
        // left unread.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 4) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    third = ParcelReader.readInt(parcel, header);
                }
            } else {
                second = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureEnd(parcel, end);
        return new ViewLayerHolder(first, second, third);
    }

    @Override
    public final ViewLayerHolder[] newArray(int size) {
        return new ViewLayerHolder[size];
    }
}

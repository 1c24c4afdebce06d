/*
 * Parcelable wrapping one boolean, written as field 1 holding an int, 1 for true and 0 for false.
 */
package app.ads;

import app.support.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import safeparcel.BaseParcelable;

public final class BooleanParcelable extends BaseParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator(21);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = AppUtils.beginHeader(parcel, 20293);
        AppUtils.writeShortPair(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        // Closes the header with the start position returned by beginHeader, so the two calls must
        // always be paired.
        AppUtils.finishHeader(parcel, headerStart);
    }
}

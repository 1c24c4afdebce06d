/*
 * Holds three strings and writes them into a Parcel as one headered block with field numbers 1 to
 * 3; CREATOR supplies the reading side.
 */
package app.model;

import app.support.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTriple extends parcel.BaseParcelable {

    public static final Parcelable.Creator<app.model.StringTriple> CREATOR = new creators.StringTripleCreator(24);

    public final String title;

    public final String subtitle;

    public final String link;

    public StringTriple(String title, String subtitle, String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here goes back to finishHeader once all three fields are written,
        // which closes the block.
        int beginHeader = AppUtils.beginHeader(parcel, 20293);
        AppUtils.writeString(parcel, 1, this.title);
        AppUtils.writeString(parcel, 2, this.subtitle);
        AppUtils.writeString(parcel, 3, this.link);
        AppUtils.finishHeader(parcel, beginHeader);
    }
}

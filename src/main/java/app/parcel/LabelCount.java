/*
 * Pairs a label string with an integer count and writes them into a Parcel as two numbered fields
 * inside a header block.
 */
package app.parcel;

import app.support.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;
import app.parcelable.BaseParcelable;

/**
 * 标签和计数配对的可序列化对象.
 */
public final class LabelCount extends BaseParcelable {

    public static final Parcelable.Creator<LabelCount> CREATOR = new ParcelCreator(2);

    public final String label;
    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker from beginHeader must be handed to finishHeader after the last field, so any
        // new field belongs between these two calls.
        int marker = AppUtils.beginHeader(dest, 20293);
        AppUtils.writeString(dest, 1, label);
        AppUtils.writeShortPair(dest, 2, 4);
        dest.writeInt(count);
        AppUtils.finishHeader(dest, marker);
    }
}

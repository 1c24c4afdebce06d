/*
 * Parcelable that carries an enabled flag, an app-event listener and a second raw binder. The
 * constructor turns the incoming listener binder into a listener object, or leaves it null when no
 * binder is given. writeToParcel writes the flag and both binders as numbered fields 1 to 3,
 * between the beginHeader and finishHeader calls.
 */
package app.ads;

import app.support.AppUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import client.AppEventListener;
import client.AppEventListenerProxy;

import com.google.android.gms.internal.ads.K7;

import parcel.ParcelableCreator;

import safeparcel.BaseParcelable;

public final class AppEventParcelable extends BaseParcelable {
    public static final Parcelable.Creator<AppEventParcelable> CREATOR = new ParcelableCreator(22);
    public final boolean enabled;
    public final AppEventListener listener;
    public final IBinder listenerBinder;

    public AppEventParcelable(boolean enabled, IBinder binder, IBinder listenerBinder) {
        AppEventListener resolved;
        this.enabled = enabled;
        if (binder != null) {
            int ignored = K7.l;
            // queryLocalInterface returns the local implementation when the binder lives in this
            // process; otherwise a proxy is wrapped around the remote binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                resolved = (AppEventListener) queryLocalInterface;
            } else {
                resolved = new AppEventListenerProxy(binder);
            }
        } else {
            resolved = null;
        }
        this.listener = resolved;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = AppUtils.beginHeader(parcel, 20293);
        // Field 1 holds the flag, written as an int: 1 for true and 0 for false.
        AppUtils.writeShortPair(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface iInterface = this.listener;
        // A null listener is written as a null binder; otherwise the listener's own binder is
        // written, so the reading side can rebuild the listener.
        AppUtils.writeBinder(parcel, 2, iInterface == null ? null : iInterface.asBinder());
        AppUtils.writeBinder(parcel, 3, this.listenerBinder);
        // finishHeader must receive the start position that beginHeader returned, which closes the
        // object written since then.
        AppUtils.finishHeader(parcel, headerStart);
    }
}

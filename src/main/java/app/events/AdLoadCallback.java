/*
 * Receives the outcome of an interstitial ad load and records it in AdManager's shared fields. The
 * loading flag is cleared on both paths, so it is false after either outcome.
 */
package app.events;

import adcallbacks.AdLoadError;

import com.google.android.gms.internal.ads.bc;

import admob.AdManager;

import interstitial.FullScreenAd;
import interstitial.InterstitialLoadCallback;

import runtime.Intrinsics;

public final class AdLoadCallback extends InterstitialLoadCallback {
    @Override
    public final void onLoadFailed(AdLoadError loadAdError) {
        AdManager.isLoading = false;
        // A failed load also drops any previously stored ad.
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        // Throws on a null ad before any shared field changes.
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdManager.interstitialAd = (bc) ad;
        AdManager.isLoading = false;
        RemoteSettings settings = RemoteSettings.current;
        settings.getAdmobXpId();
    }
}

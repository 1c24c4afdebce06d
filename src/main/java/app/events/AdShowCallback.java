package app.events;

import app.ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
    /**
     * After dismissal the ad reference is dropped, so the same ad is not shown twice.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager.adInstance = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.adInstance = null;
    }

    /**
     * The follow-up AdTask of the decompiled build is a class that exists nowhere, so nothing runs
     * once the ad is on screen.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}

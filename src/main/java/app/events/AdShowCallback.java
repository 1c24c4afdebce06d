package app.events;

import aderrors.AdFailure;

import adcallbacks.FullScreenCallback;

import launching.Dispatchers;
import launching.CoroutineLauncher;

import admob.AdManager;

public final class AdShowCallback extends FullScreenCallback {
    /**
     * After dismissal the ad reference is dropped, so the same ad is not shown twice.
     */
    @Override
    public final void onDismissed() {
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onShowFailed(AdFailure adError) {
        AdManager.interstitialAd = null;
    }

    /**
     * Once the ad is on screen, follow-up work runs as an AdTask in a new IO scope.
     */
    @Override
    public final void onShown() {
        scheduling.CpuScheduler dispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(scheduling.IoScheduler.INSTANCE), null, null, new AdTask(2, null, 0), 3);
    }
}

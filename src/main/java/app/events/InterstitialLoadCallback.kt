package app.events

import app.ads.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps a loaded splash ad in AdManager; a failed load leaves none.
 */
class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdManager.adInstance = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.adInstance = null
        println("插屏广告加载失败: ${loadAdError.message}")
    }
}

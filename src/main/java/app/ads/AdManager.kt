package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The splash interstitial's state: whether a load was started, the loaded ad, and when an ad was
 * last shown (epoch milliseconds).
 */
object AdManager {
    @JvmField var initialized = false
    @JvmField var adInstance: InterstitialAd? = null
    @JvmField var lastShown = 0L
}

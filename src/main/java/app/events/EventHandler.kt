/*
 * Routes values from several flows to one of nine behaviours, chosen once by caseIndex and applied
 * to every emission by emit. Case 0 handles NotificationEvent types for MainActivity: showing an
 * interstitial at most once per second, starting one interstitial load at a time, starting ads SDK
 * initialization after privacy agreement, and running the splash. Other cases forward values to
 * reader, history and UI objects, including reopening the current chapter when the reader config
 * differs between a true and a later false emission. The receiver and each emitted value are cast
 * to the types the selected case expects, so a mismatch throws ClassCastException.
 */
package app.events

import I5.y_2
import J1.C_2
import J1.M_2
import O0.x0_2
import android.app.Application
import android.os.RemoteException
import androidx.lifecycle.N_2
import ads.AdManager
import app.chapter.ChapterKey
import app.history.HistoryRefreshTask
import app.history.HistoryViewModel
import app.reader.ReaderConfig
import app.reader.ReaderController
import app.reader.ui2.ReaderViewModel
import app.reader.ui2.WebViewState
import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.Fc
import com.google.android.gms.internal.ads.aa
import com.google.android.gms.internal.ads.ro
import com.jalsalin.slookandri.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import q3.F0_2
import q3.G0_2
import q3.H0_2

/**
 * caseIndex is fixed per instance, and receiver must be the type that case casts to; any index
 * other than 0 to 7 falls into the ReaderController branch.
 */
class EventHandler(val caseIndex: Int, val receiver: Any) : FlowCollector<Any?> {
    override suspend fun emit(e: Any?) {
        when (caseIndex) {
            0 -> {
                val event = e as NotificationEvent
                // Event types other than the four listed here are ignored.
                when (event.type) {
                    "SHOW_AD" -> {
                        val at = receiver as MainActivity
                        // Ignore requests that arrive within one second of the last one
                        val currentTimeMillis = System.currentTimeMillis()
                        // AdManager.lastShowTime is shared across emissions; with a last show at
                        // 10,000 ms, a request at 10,700 is dropped and one at 11,000 goes ahead.
                        // The time is stored before the ad is checked, so a request with no loaded
                        // ad still starts a new one-second window.
                        if (currentTimeMillis - AdManager.lastShowTime >= 1000L) {
                            AdManager.lastShowTime = currentTimeMillis
                            val ad = AdManager.interstitialAd
                            if (ad != null) {
                                ad.b(AdDismissCallback())
                                ad.c(at)
                            }
                        }
                    }

                    "LOAD_AD" -> {
                        val at = receiver as MainActivity
                        // isLoading is set before the load request, so a second LOAD_AD arriving
                        // while one is in progress, or while an ad is already held, starts
                        // nothing.
                        if (!AdManager.isLoading && AdManager.interstitialAd == null) {
                            AdManager.isLoading = true
                            AppConfig.current.admobXpId
                            val admobXpId = AppConfig.current.admobXpId
                            val builder = k3.e(2)
                            v3.a_2.a(at, admobXpId, k3.f_2(builder), InterstitialLoadCallback())
                        }
                    }

                    "PRIVACY_AGREED" -> {
                        val application = (receiver as MainActivity).applicationContext as Application
                        val listener = AdsInitListener()
                        // Start the Mobile Ads SDK
                        val mobileAds = H0_2.d()
                        // Under lock d only the first caller gets past this block: if f is already
                        // set the listener is queued and emit returns, if g is set e() is called
                        // and emit returns, otherwise f is set and the listener queued.
                        synchronized(mobileAds.d) {
                            if (mobileAds.f) {
                                mobileAds.e.add(listener)
                                return
                            }
                            if (mobileAds.g) {
                                mobileAds.e()
                                return
                            }
                            mobileAds.f = true
                            mobileAds.e.add(listener)
                        }
                        synchronized(mobileAds.h) {
                            try {
                                mobileAds.b(application)
                                val client = mobileAds.i
                                if (client != null) {
                                    client.T0(ro(1, mobileAds))
                                    mobileAds.i.w2(Fc())
                                }
                                mobileAds.j.javaClass
                                mobileAds.j.javaClass
                            } catch (e1: RemoteException) {
                                u3.j_2.j(5)
                            }
                            C9.a(application)
                            // Each of the first two paths needs its own flag plus the C9.nc
                            // setting: the first runs G0_2(mobileAds, 1) on executor a, the second
                            // G0_2(mobileAds, 0) on executor b, and otherwise c() runs
                            // synchronously.
                            if ((aa.a.r() as Boolean) && (q3.s_2.e.c.a(C9.nc) as Boolean)) {
                                u3.j_2.c("Initializing on bg thread")
                                u3.c_2.a.execute(G0_2(mobileAds, 1))
                            } else if ((aa.b.r() as Boolean) && (q3.s_2.e.c.a(C9.nc) as Boolean)) {
                                u3.c_2.b.execute(G0_2(mobileAds, 0))
                            } else {
                                u3.j_2.c("Initializing on calling thread")
                                mobileAds.c()
                            }
                            // One F0_2 is built per ad format, after initialization has been
                            // dispatched.
                            mobileAds.a = F0_2(application, k3.a_2.INTERSTITIAL)
                            mobileAds.b = F0_2(application, k3.a_2.REWARDED)
                            mobileAds.c = F0_2(application, k3.a_2.APP_OPEN_AD)
                        }
                    }

                    "SHOW_SPLASH" -> {
                        val at = receiver as MainActivity
                        AppInitializer.runSplash(at)
                    }
                }
            }

            1 -> {
                e as Unit
                val at = receiver as C_2
                // C_2.e(at, true) is skipped while at.h.k() returns an M_2.
                if (at.h.k() !is M_2) C_2.e(
                    at,
                    true
                )
            }

            2 -> {
                val at = receiver as K5.v_2
                // A null emission is replaced by M5.c_2.b before being passed on.
                val state = e ?: M5.c_2.b
                (at as K5.u_2).n.e(state)
            }

            3 -> {
                // Any Number is accepted and narrowed to Float, so a Double loses precision.
                val floatValue = (e as Number).toFloat()
                val at = receiver as x0_2
                at.k.i(floatValue)
            }

            4 -> {
                e as WebViewState
                val at = receiver as ReaderViewModel
                at.webStateFlow.k(null, e)
            }

            5 -> {
                e as Unit
                val at = receiver as R.l_2
                // The handwriting call is made only on UPSIDE_DOWN_CAKE or later; on older
                // versions the emission has no effect.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    at.l().startStylusHandwriting(at.l as android.view.View)
                }
            }

            6 -> {
                e as x.h
                val at = receiver as m0.q_2
                // f_2, d_2 and l_2 events are added themselves, while g_2, e, m_2 and k_2 remove
                // the object in their field a; any other x.h subtype is ignored.
                if (e is x.f_2) {
                    at.add(e)
                } else if (e is x.g_2) {
                    at.remove(e.a)
                } else if (e is x.d_2) {
                    at.add(e)
                } else if (e is x.e) {
                    at.remove(e.a)
                } else if (e is x.l_2) {
                    at.add(e)
                } else if (e is x.m_2) {
                    at.remove(e.a)
                } else if (e is x.k_2) {
                    at.remove(e.a)
                }
            }

            7 -> {
                val event = e as NotificationEvent
                // Only USER_LOGIN triggers a history refresh; other event types are ignored.
                if (event.type == "USER_LOGIN") {
                    val v = receiver as HistoryViewModel
                    y_2.x(N_2.g(v), null, null, HistoryRefreshTask(v, null, 1), 3)
                }
            }

            else -> {
                e as Boolean
                val at = receiver as ReaderController
                // A true emission snapshots the current config; a later false compares against
                // that snapshot using equals. With snapshot A and current B, the current chapter
                // reopens; with A unchanged, or no current chapter, nothing happens.
                if (e) {
                    at.lastConfig = at.configFlow.k.value as ReaderConfig
                } else {
                    val oldConfig = at.lastConfig
                    val newConfig = at.configFlow.k.value
                    if (oldConfig != newConfig) {
                        val url = at.currentChapter()
                        if (url != null) {
                            at.openChapter(ChapterKey(url.bookId, url.chapterId))
                        }
                    }
                }
            }

        }
    }
}

/*
 * Serves as one RxJava Consumer and Function whose behaviour is picked by the integer kind, with
 * one preset instance per kind kept in the companion object. The data kinds unwrap the data field
 * of a cached response, the save kinds store that result in shared state (SplashSettings, Init,
 * SearchState), and the error kinds either ignore or print the failure. runSplash reads the stored
 * config, so the config must be saved before it runs. observeKey needs dataStore assigned first,
 * since the field is lateinit.
 */
package app.events

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jalsalin.slookandri.MainActivity
import com.jalsalin.slookandri.core.model.AppConfig
import com.jalsalin.slookandri.core.model.WebReadablesConf
import com.jalsalin.slookandri.core.singleton.Init
import com.jalsalin.slookandri.core.storage.cachebox.CacheBox as ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as RxFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * A single instance acts either as a consumer or as a mapper; which role applies depends only on
 * how it is wired into a stream.
 */
class AppInitializer(@JvmField val kind: Int) : Consumer<Any>, RxFunction<Any, Any> {

    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                // The config is assigned before its placeholder is published, so anything that
                // reacts to the placeholder sees the new config.
                SplashSettings.config = value as AppConfig
                SearchState.searchPlaceholder.value = SplashSettings.config.searchPlaceholder
            }
            5 -> {
                // Elements that are not strings are dropped, so ["a", 3] becomes ["a"].
                Init.badUrls = (value as List<*>).filterIsInstance<String>()
            }
            8 -> {
                // Each script is parsed with JsParser and inserted on its own; one that cannot be
                // read is skipped.
                Init.saveJsScripts((value as List<*>).filterIsInstance<String>())
            }
            11 -> {
                SplashSettings.otherUrls = (value as List<*>).filterIsInstance<String>()
            }
            14 -> {
                val userAgent = value as String
                SplashSettings.userAgent = userAgent
                println("获取 mobileUserAgent 成功 $userAgent")
            }
            15 -> {
                val throwable = value as Throwable
                println("获取 fetchUA 失败: ${throwable.message}")
            }
            // These kinds take a value without doing anything with it, so errors routed to them
            // are silently swallowed.
            3, 6, 9, 12, 17, 18, 19 -> Unit
            else -> {
                // Every kind not matched above, including PRINT_ERROR, treats the value as a
                // failure and prints its stack trace.
                val throwable = value as Throwable
                throwable.printStackTrace()
            }
        }
    }

    override fun apply(value: Any): Any {
        // The final !! applies to the result of the whole when.
        return when (kind) {
            // A null data field passes through the nullable cast, and RxJava 3 map rejects null
            // results, so the stream then errors with NullPointerException.
            1 -> (value as ApiResponse<*>).data as AppConfig?
            4 -> (value as ApiResponse<*>).data as List<*>?
            7 -> (value as ApiResponse<*>).data as List<*>?
            10 -> (value as ApiResponse<*>).data as List<*>?
            13 -> (value as ApiResponse<*>).data as String?
            else -> (value as ApiResponse<*>).data as WebReadablesConf?
        }!!
    }

    companion object {
        lateinit var dataStore: DataStore<Preferences>

        @JvmField val CONFIG_DATA = AppInitializer(1)
        @JvmField val SAVE_CONFIG = AppInitializer(2)
        @JvmField val CONFIG_ERROR = AppInitializer(3)
        @JvmField val URLS_DATA = AppInitializer(4)
        @JvmField val SAVE_URLS = AppInitializer(5)
        @JvmField val URLS_ERROR = AppInitializer(6)
        @JvmField val SCRIPTS_DATA = AppInitializer(7)
        @JvmField val SAVE_SCRIPTS = AppInitializer(8)
        @JvmField val SCRIPTS_ERROR = AppInitializer(9)
        @JvmField val OTHER_URLS_DATA = AppInitializer(10)
        @JvmField val SAVE_OTHER_URLS = AppInitializer(11)
        @JvmField val OTHER_URLS_ERROR = AppInitializer(12)
        @JvmField val USER_AGENT_DATA = AppInitializer(13)
        @JvmField val SAVE_USER_AGENT = AppInitializer(14)
        @JvmField val USER_AGENT_ERROR = AppInitializer(15)
        @JvmField val READABLES_DATA = AppInitializer(16)
        @JvmField val READABLES_CONF = AppInitializer(17)
        @JvmField val READABLES_ERROR = AppInitializer(18)
        @JvmField val SILENT_ERROR = AppInitializer(19)
        @JvmField val PRINT_ERROR = AppInitializer(20)

        @JvmStatic
        suspend fun runSplash(activity: MainActivity) {
            val context: Context = activity
            // When showSplash is false the ad is neither loaded nor shown.
            if (!SplashSettings.config.showSplash) return

            delay(2000)

            // The initialized flag is set before the load is started, so a second call never
            // starts another load, even while the first has not finished.
            if (!AdManager.initialized && AdManager.adInstance == null) {
                AdManager.initialized = true
                val adId = SplashSettings.config.admobXpId
                InterstitialAd.load(context, adId, AdRequest.Builder().build(), InterstitialLoadCallback())
            }

            // The second wait gives the load time to finish; if no ad has arrived, adInstance
            // stays null and the safe calls skip showing it.
            delay(2000)

            val act = context as ComponentActivity
            val now = System.currentTimeMillis()
            val diff = now - AdManager.lastShown
            // With lastShown at 10000 and now at 10500, diff is 500 and nothing is shown. When the
            // check passes, lastShown is updated even if no ad exists.
            if (diff >= 1000) {
                AdManager.lastShown = now
                val ad = AdManager.adInstance
                ad?.setFullScreenContentCallback(AdShowCallback())
                ad?.show(act)
            }
        }

        @JvmStatic
        fun observeKey(key: String): Flow<Boolean?> {
            // Emits null whenever the key has not been stored.
            return dataStore.data.map { it[booleanPreferencesKey(key)] }
        }
    }
}

package app.events

import com.jalsalin.slookandri.core.model.AppConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * In-memory remote settings from the startup requests; the defaults hold until they arrive.
 */
object SplashSettings {
    var config = AppConfig()
    var otherUrls: List<String> = emptyList()
    var userAgent = ""
    val disposables = CompositeDisposable()
}

package app.events

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the startup requests' subscriptions. token is only read at start; nothing sets it yet.
 */
object ApplayConfig {
    var token: String? = null
    val fetchCoordinator = CompositeDisposable()
}

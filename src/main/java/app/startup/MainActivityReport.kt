/*
 * Wraps MainActivity's start-up work as a suspend function object that takes a CoroutineScope;
 * invoking it runs AppInitializer.runSplash with the stored activity.
 */
package app.startup

import androidx.lifecycle.LifecycleOwner
import app.events.AppInitializer
import com.jalsalin.slookandri.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's start coroutine, launched in its lifecycleScope: runs the splash path.
 */
class MainActivityReport(
    private val activity: MainActivity,
    private val owner: LifecycleOwner,
    private val completion: Continuation<Unit>?,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until runSplash returns, so the launched coroutine finishes with the splash
        // path.
        AppInitializer.runSplash(activity)
    }
}

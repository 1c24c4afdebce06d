/*
 * Runs one of three small suspending actions chosen by kind, with receiver cast to the type that
 * action needs. Kind 0 writes page as an int preference, kind 1 emits one empty list, and any
 * other kind waits on frames until its scope is cancelled.
 */
package app.events

import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SearchEngineCoroutine(
    private val kind: Int,
    private val page: Int,
    private val receiver: Any?
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // A MutablePreferences receiver comes from a DataStore edit block, so the write
                // takes effect when that edit commits.
                val preferences = receiver as MutablePreferences
                // The key string must match the one used wherever this preference is read.
                preferences[intPreferencesKey("search_engin")] = page
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<List<Any?>>
                collector.emit(emptyList())
            }
            else -> {
                val scope = receiver as CoroutineScope
                // Keeps requesting frames until the scope is cancelled.
                while (scope.isActive) {
                    // withFrameNanos suspends until the next frame, so it needs a frame clock in
                    // the coroutine context.
                    withFrameNanos { }
                }
            }
        }
    }
}

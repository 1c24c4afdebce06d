/*
 * A single collector maps or filters each incoming value and forwards the result to next, with
 * caseId picking the transformation. Several branches read values from a DataStore Preferences
 * snapshot and use a default when a key is absent. Others convert Compose Size or Constraints into
 * f3.g_2 values, drop blank list items, trim strings or unwrap state objects. A branch that
 * produces nothing returns without emitting, so downstream can receive fewer values than upstream.
 */
package app.coroutine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.reader.ui.PageSize
import app.reader.ui.ReaderKeys
import app.reader.UiState
import com.jalsalin.slookandri.core.model.SearchTip
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class SuspendDispatcher(
    val next: FlowCollector<Any?>,
    val caseId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val toggle = value as Boolean
                // Only false is forwarded; true is dropped.
                if (!toggle) {
                    next.emit(value)
                }
            }

            1 -> {
                val data = value as Preferences
                // Missing keys fall back to 18, 32 and 1, so an empty store still yields a
                // complete PageSize.
                val fontSize = data[ReaderKeys.FONT_SIZE] ?: 18
                val lineSpace = data[ReaderKeys.LINE_SPACE] ?: 32
                val theme = data[ReaderKeys.THEME] ?: 1
                next.emit(PageSize(fontSize, lineSpace, theme))
            }

            2 -> {
                val ownerState = value as Preferences
                // An absent entry emits 0, so downstream always receives an Int.
                val v = ownerState[intPreferencesKey("search_engin")] ?: 0
                next.emit(v)
            }

            3 -> {
                val ownerState = value as Preferences
                // An absent timestamp emits 0L.
                val c = ownerState[longPreferencesKey("showAdTimestamp")] ?: 0L
                next.emit(c)
            }

            4 -> {
                val state = value as J1.W_2
                // Only a J1.c_2 forwards its payload: a J1.O_2 rethrows its stored throwable,
                // J1.M_2 or J1.X_2 raise IllegalStateException, and any other state throws C6.r_2.
                if (state is J1.O_2) {
                    throw state.b
                }
                if (state !is J1.c_2) {
                    if (state is J1.M_2 || state is J1.X_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw C6.r_2(14, 0)
                }
                next.emit(state.b)
            }

            // Unspecified sizes map to the original size, sizes below half a pixel are skipped
            5 -> {
                val obj = value as Size
                var content: Any? = null
                if (obj == Size.Unspecified) {
                    content = f3.g_2.c
                } else if (obj.width >= 0.5 && obj.height >= 0.5) {
                    val width = if (obj.width.isFinite()) f3.a_2(obj.width.roundToInt()) else f3.b_2.e
                    val height = if (obj.height.isFinite()) f3.a_2(obj.height.roundToInt()) else f3.b_2.e
                    content = f3.g_2(width, height)
                }
                if (content != null) {
                    next.emit(content)
                }
            }

            // Zero constraints are skipped, unbounded sides become undefined
            6 -> {
                val constraints = value as Constraints
                var content: Any? = null
                if (!constraints.isZero) {
                    // Bounded sides use their maximum, so a maxWidth of 300 with an unbounded
                    // height gives f3.a_2(300) and f3.b_2.e.
                    val width = if (constraints.hasBoundedWidth) f3.a_2(constraints.maxWidth) else f3.b_2.e
                    val height = if (constraints.hasBoundedHeight) f3.a_2(constraints.maxHeight) else f3.b_2.e
                    content = f3.g_2(width, height)
                }
                if (content != null) {
                    next.emit(content)
                }
            }

            7 -> {
                val tips = value as List<*>
                val r = ArrayList<Any?>()
                val iter = tips.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    val tip = item as SearchTip
                    // Tips that are empty or whitespace-only are dropped; an empty input still
                    // emits an empty list.
                    if (!tip.content.isBlank()) r.add(item)
                }
                next.emit(r)
            }

            8 -> {
                val raw = value as String
                // Leading and trailing whitespace is removed, so "  a b " is forwarded as "a b".
                next.emit(raw.trim().toString())
            }

            else -> {
                // Any caseId above 8 lands here and forwards only the enabled flag.
                val caseState = value as UiState
                next.emit(caseState.enabled)
            }
        }
    }
}

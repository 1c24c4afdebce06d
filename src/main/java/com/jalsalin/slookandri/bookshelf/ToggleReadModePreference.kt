/*
 * Saves the inverse of the current read mode under the read_mode key. The readMode state itself is
 * not changed here.
 */
package com.jalsalin.slookandri.bookshelf

import androidx.compose.runtime.State
import com.jalsalin.slookandri.core.singleton.AppPreferences

internal suspend fun toggleReadModePreference(readMode: State<Boolean>) {
    val newMode = !readMode.value
    AppPreferences.saveBoolean("read_mode", newMode)
}

/*
 * Saves under read_mode the opposite of the given state, so true saves false.
 */
package com.jalsalin.slookandri.setting

import androidx.compose.runtime.State
import com.jalsalin.slookandri.core.singleton.AppPreferences

suspend fun saveReadMode(readMode: State<Boolean>)
{
    AppPreferences.saveBoolean("read_mode", !readMode.value)
}

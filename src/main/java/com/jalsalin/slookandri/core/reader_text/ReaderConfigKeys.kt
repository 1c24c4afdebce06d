/*
 * Int preference keys under which each ReaderConfig field is stored and read back.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.datastore.preferences.core.intPreferencesKey

object ReaderConfigKeys {
    val FONT_SIZE = intPreferencesKey("font_size")
    val LINE_HEIGHT = intPreferencesKey("line_height")
    val THEME = intPreferencesKey("theme")
}

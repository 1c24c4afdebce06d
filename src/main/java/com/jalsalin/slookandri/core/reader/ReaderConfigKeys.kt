/*
 * Integer preference keys for each reader setting; renaming one orphans previously saved values.
 */
package com.jalsalin.slookandri.core.reader

import androidx.datastore.preferences.core.intPreferencesKey

object ReaderConfigKeys {
    val FONT_SIZE = intPreferencesKey("font_size")
    val LINE_HEIGHT = intPreferencesKey("line_height")
    val THEME = intPreferencesKey("theme")
}

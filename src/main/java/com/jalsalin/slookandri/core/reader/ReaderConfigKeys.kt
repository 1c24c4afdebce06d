package com.jalsalin.slookandri.core.reader

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Key strings are what gets persisted; renaming one drops previously saved values.
 */
object ReaderConfigKeys {
    val FONT_SIZE = PreferencesKeys.intKey("font_size")
    val LINE_HEIGHT = PreferencesKeys.intKey("line_height")
    val THEME = PreferencesKeys.intKey("theme")
}

package com.jalsalin.slookandri

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.jalsalin.slookandri.ui.theme.SlookAndRiTheme

/**
 * Shows the bookshelf (opened from ReaderActivity's top bar): the tab shell on its 书架 tab, so an
 * entry opens and 添加 goes to 首页 as they do there.
 */
class BookShelfActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SlookAndRiTheme {
                AppNavHost(startTab = 2)
            }
        }
    }
}

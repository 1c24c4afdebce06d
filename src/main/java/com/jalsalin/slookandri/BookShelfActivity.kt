package com.jalsalin.slookandri

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.jalsalin.slookandri.bookshelf.BookshelfView
import com.jalsalin.slookandri.ui.theme.SlookAndRiTheme

/**
 * Shows the bookshelf on its own (opened from ReaderActivity's top bar).
 */
class BookShelfActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SlookAndRiTheme {
                BookshelfView()
            }
        }
    }
}

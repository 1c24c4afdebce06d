/*
 * Builds the reader activity's Compose content: readerActivityContent first calls
 * DeviceInfo.Init(), then wraps readerContent in MaterialTheme, and readerContent opens MainReader
 * on one fixed address.
 */
@file:Suppress("FunctionName", "ClassName", "TopLevelPropertyNaming")

package com.jalsalin.slookandri

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.jalsalin.slookandri.core.reader.MainReader

internal object ComposableSingletonsReaderActivityKt {

    val readerContent: @Composable () -> Unit = {
        MainReader("https://m.bqduo.com/biquge/36_36902/")
    }

    val readerActivityContent: @Composable () -> Unit = {
        DeviceInfo.Init()
        MaterialTheme(
            content = readerContent
        )
    }
}

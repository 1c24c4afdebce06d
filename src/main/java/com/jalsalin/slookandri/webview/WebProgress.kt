/*
 * Draws a thin blue progress bar across the full width for a page load, turning a 0–100 integer
 * into a 0..1 fraction and drawing nothing for 0, 100 or anything outside that range.
 */
package com.jalsalin.slookandri.webview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 2dp 加载进度条，只在 1..99 之间显示；WLWebView 在此区间把网页高度减去同样的 2dp。
 */
@Composable
fun WebProgress(progress: Int) {
    if (progress in 1..99) {
        // For example, progress 40 fills 0.4 of the width; the transparent track leaves only the
        // filled part visible.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = Color(0xFF007AFF),
            trackColor = Color.Transparent
        )
    }
}

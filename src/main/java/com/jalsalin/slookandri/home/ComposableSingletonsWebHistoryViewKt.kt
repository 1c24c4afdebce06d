/*
 * Holds one composable lambda for a Row-scoped slot that draws a gray clear label. It is built
 * once and returned unchanged by its getter.
 */
package com.jalsalin.slookandri.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsWebHistoryViewKt {
    private val clearLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "清空",
            color = Color.Gray
        )
    }

    fun getClearLabel(): @Composable (RowScope.() -> Unit) = clearLabel
}

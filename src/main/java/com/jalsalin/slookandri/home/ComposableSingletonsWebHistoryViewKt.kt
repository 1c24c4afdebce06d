package com.jalsalin.slookandri.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsWebHistoryViewKt {
    /**
     * Gray label for the clear action, stored once and shared across recompositions.
     */
    private val `lambda$324640642`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "清空",
            color = Color.Gray
        )
    }

    fun `getLambda$324640642$app_release`(): @Composable (RowScope.() -> Unit) = `lambda$324640642`
}

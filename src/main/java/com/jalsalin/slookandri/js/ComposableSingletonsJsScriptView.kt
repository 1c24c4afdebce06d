/*
 * Holds text labels for a delete flow: a red delete label and a plain cancel label take RowScope
 * for row slots, while the confirm-delete text has no receiver and can be placed in any composable
 * slot.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val deleteText: @Composable RowScope.() -> Unit = {
    Text(text = "删除", color = Color.Red)
}

val cancelText: @Composable RowScope.() -> Unit = {
    Text(text = "取消")
}

val confirmDeleteText: @Composable () -> Unit = {
    Text("确认删除")
}

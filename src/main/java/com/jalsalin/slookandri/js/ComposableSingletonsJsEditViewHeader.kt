/*
 * Defines two composable lambdas whose RowScope receiver lets them be used only inside a
 * row-shaped slot, such as a Material button's content: a back arrow and a black save label.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalsalin.slookandri.R

/**
 * Tints the back drawable black and fixes it to a 20 dp square, with an empty content description.
 */
val jsEditBackIcon: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.sp_back),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(Color.Black)
    )
}

val jsEditSaveText: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
    Text(text = "保存", color = Color.Black)
}

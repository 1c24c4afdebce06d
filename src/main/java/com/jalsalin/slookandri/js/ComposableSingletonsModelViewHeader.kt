/*
 * Provides a back arrow and a save label for a model view header as RowScope composable lambdas,
 * built the same way as the pair in the script edit header.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalsalin.slookandri.R

/**
 * The black tint and 20 dp size keep this icon identical to the other back icons.
 */
val modelBackIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.sp_back),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(Color.Black)
    )
}

/**
 * Shows the word for save in black.
 */
val modelSaveText: @Composable RowScope.() -> Unit = {
    Text(text = "保存", color = Color.Black)
}

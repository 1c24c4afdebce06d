/*
 * Supplies two RowScope composable lambdas for a header row, a back arrow and an add icon, each
 * drawn at 20 dp.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalsalin.slookandri.R

/**
 * The black tint makes the back drawable render dark whatever its own colours are.
 */
val jsScriptBackIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.sp_back),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(Color.Black)
    )
}

/**
 * With no colour filter, the add drawable keeps its own colours, unlike the tinted back icon
 * above.
 */
val jsScriptAddIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.add),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
    )
}

/*
 * Draws a rounded card that groups settings content. A Surface supplies the background colour, the
 * shape and the shadow elevation. An inner Box can add a border along the same shape. A padded
 * Column places the caller's content from the top-start corner. The caller's modifier goes only to
 * the Surface, so its size and placement apply to the whole card.
 */
package com.jalsalin.slookandri.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GroupBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Color = Color(0xFFFFFFFF),
    borderColor: Color = Color(0xFFE0E0E0),
    showBorder: Boolean = true,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Border is always one physical pixel wide
    val borderWidth = with(LocalDensity.current) { 1f.toDp() }
    // One shape object feeds both the Surface and the border, so the outline follows the same
    // corners; with the default 12.dp both curve alike.
    val shape = RoundedCornerShape(cornerRadius)
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        shadowElevation = elevation
    ) {
        // When showBorder is false, the plain Modifier adds no outline, and the Box only wraps the
        // Column.
        Box(
            modifier = if (showBorder)
                Modifier.border(BorderStroke(borderWidth, borderColor), shape)
            else Modifier
        ) {
            // Padding sits inside the bordered Box, so the default 16.dp keeps content clear of
            // the outline.
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}

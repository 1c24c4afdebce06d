/*
 * Draws the 44dp top bar of a modal view: a close button, a bold centred title and a confirm
 * button, placed left to right. The buttons only forward taps to dismissAction and saveAction, so
 * the caller decides what closing and saving do. A 1px light-grey line runs along the bar's bottom
 * edge.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalsalin.slookandri.R

@Composable
fun ModelViewHeader(
    dismissAction: () -> Unit,
    saveAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(44.dp)
            // Bottom divider line
            .drawBehind {
                // Coordinates are in pixels. y is size.height - 1 so that the 1px line stays
                // inside the row's bottom edge. For example, with a 44dp height at density 2,
                // size.height is 88 and the line runs at y = 87. drawBehind paints it under the
                // row's children.
                drawLine(
                    color = Color(0xFFEEEEEE),
                    start = Offset(0f, size.height - 1f),
                    end = Offset(size.width, size.height - 1f),
                    strokeWidth = 1f
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A transparent container, black content and zero elevation make this button look like a
        // bare icon. Zero content padding keeps the 20dp icon centred in the 44dp-wide slot.
        Button(
            onClick = { dismissAction() },
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Black
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp
            ),
            modifier = Modifier
                .width(44.dp)
                .height(60.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier.size(20.dp)
            )
        }

        // weight(1f) gives the title all the width left after the two 44dp buttons.
        // TextAlign.Center therefore centres it between them, and because both sides are equal, it
        // is also centred across the whole bar.
        Text(
            text = "通过下载链接导入",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f)
        )

        // Styled the same as the close button so both ends of the bar match; tapping it calls
        // saveAction.
        Button(
            onClick = { saveAction() },
            contentPadding = PaddingValues(0.dp),
            colors =  ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Black
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp
            ),
            modifier = Modifier
                .width(44.dp)
                .height(60.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.check),
                contentDescription = "Save",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

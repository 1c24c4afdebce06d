/*
 * Draws the script editor's title bar: back and save buttons of equal size on either side of a
 * title, over a thin bottom line. It keeps no state of its own, and every effect goes through the
 * showEditView state and the saveAction passed in.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Back closes the editor through showEditView; save only runs saveAction, which decides whether
 * the editor closes.
 */
@Composable
fun JsEditViewHeader(showEditView: MutableState<Boolean>, saveAction: () -> Unit) {
    Row(
        modifier = Modifier
            .height(44.dp)
            // bottom divider line
            .drawBehind {
                // The line is drawn 1 px above the bottom edge, e.g. at y=131 on a 132 px bar, so
                // the whole 1 px stroke lies inside the bar.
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
        // Transparent colors, no padding and no elevation reduce the button to its tap area; its
        // 60 dp height is bounded by the 44 dp row, so it fills the bar's height.
        Button(
            onClick = { showEditView.value = false },
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Unspecified),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            content = jsEditBackIcon
        )

        // Weight 1 gives the title all the width between the two 44 dp buttons; because both sides
        // are equal, the centered text is centered on the whole bar.
        Text(
            text = "编辑脚本",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f)
        )

        // The save button has the same look and size as back; it calls saveAction and changes
        // nothing else here.
        Button(
            onClick = { saveAction() },
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Unspecified),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            content = jsEditSaveText
        )
    }
}

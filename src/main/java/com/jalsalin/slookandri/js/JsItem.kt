/*
 * Draws one list row for a GFScript: a round icon, the script's name and version, and a switch for
 * its status. Tapping the row hands the item to onClick. Flipping the switch sends an updated copy
 * to the view model.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.model.GFScript

/**
 * The default viewModel() comes from the nearest ViewModelStoreOwner, so every row on one screen
 * gets the same JsScriptViewModel.
 */
@Composable
fun JsItem(
    item: GFScript,
    viewModel: JsScriptViewModel = viewModel(),
    onClick: (GFScript) -> Unit
) {

    // The draw comes before the click and the padding, so the divider and the tap area both cover
    // the padding as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // bottom divider line
            .drawBehind {
                // The stroke is 1 pixel, not 1 dp, drawn one pixel above the bottom edge. For a
                // row 100 px tall it sits at y = 99.
                drawLine(
                    Color(0xffdddddd),
                    start = Offset(x = 0f, y = size.height - 1f),
                    end = Offset(x = size.width, y = size.height - 1f),
                    strokeWidth = 1f
                )
            }
            .clickable { onClick(item) }
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 40 dp corner radius on a 40 dp square is more than half the side (20 dp), so the clip
        // makes a circle.
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(40.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(Color(0xffeeeeee)),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.svg_js),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = item.name)
            Spacer(modifier = Modifier.height(4.dp))
            // The version gets a "v" prefix, so version 3 shows as "v3".
            Text(text = "v${item.version}", color = Color.Gray, fontSize = 12.sp)
        }

        // This weighted spacer takes all leftover width, which pushes the switch to the row's
        // right edge.
        Spacer(modifier = Modifier.weight(1f))


        // The switch only shows item.status and does not hold its own state. It changes on screen
        // only when the caller passes in an updated item.
        Switch(checked = item.status, onCheckedChange = {
            viewModel.updateScript(item.copy(status = it))
        })
    }

}

/*
 * Draws a small loading badge: a translucent dark rounded panel holding a tiny spinner followed by
 * the given url in light gray.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ReaderLoading(url: String) {
    // Padding comes before clip and background, so the 20dp margin stays outside the dark rounded
    // fill; in the other order the fill would spread into the margin. The colour is ARGB, with
    // alpha 0x55 giving roughly one-third opaque black.
    Box(
        modifier = Modifier
            .padding(20.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(Color(0x55000000)),


        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is passed, so the spinner is indeterminate and keeps turning while
            // this composable is shown.
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = Color.LightGray,
                strokeWidth = 1.dp
            )

            // The start padding keeps the url text 10dp clear of the spinner.
            Text(
                text = url,
                modifier = Modifier.padding(start = 10.dp),
                color = Color.LightGray
            )
        }
    }
}

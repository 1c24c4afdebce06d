/*
 * Shows a loading badge: a rounded, semi-transparent dark box holding a tiny spinner followed by
 * the given url as text.
 */
package com.jalsalin.slookandri.core.reader_text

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
    // Padding comes before clip and background, so the 20dp margin stays transparent and only the
    // inner area is rounded and tinted (alpha 0x55, about one third opaque); swapping the order
    // would tint the margin as well.
    Box(
        modifier = Modifier
            .padding(20.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(Color(0x55000000)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No progress value is passed, so the spinner is indeterminate and only signals that
            // loading is under way.
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = Color(0xffcccccc),
                strokeWidth = 1.dp
            )
            // No line limit is set, so a long url wraps onto more lines and makes the box taller.
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = url,
                color = Color(0xffcccccc)
            )
        }
    }
}

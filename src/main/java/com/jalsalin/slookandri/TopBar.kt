/*
 * A single-line text field in a white bar whose text starts as title and is then edited locally.
 * Edits stay inside this function; the only signal sent out is focusListener, which is called when
 * the field becomes focused.
 */
package com.jalsalin.slookandri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A 50 dp bar with one text field showing title; focusListener runs each time the field gains
 * focus.
 */
@Composable
fun TopBar(title: String, focusListener: () -> Unit) {
    // remember has no key, so title is read only on first composition; a later title passed to
    // TopBar does not replace what the field shows.
    var text by remember { mutableStateOf(title) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the field fill the row's width after the 16 dp side padding.
        BasicTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { if (it.isFocused) focusListener() },
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF0F0F0), RoundedCornerShape(17.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The decoration box draws the gray rounded pill, and innerTextField places
                    // the editable text inside it, centred vertically at its start.
                    innerTextField()
                }
            }
        )
    }
}

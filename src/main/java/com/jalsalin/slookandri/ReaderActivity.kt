/*
 * Sets up a Compose reader screen and two reusable composables. The first is a transparent chapter
 * button with a drawn underline. The second is a canvas that tiles a bitmap resource across its
 * area. The activity draws edge to edge inside the app theme, with TopBar and an empty Column
 * padded 50dp from the top.
 */
package com.jalsalin.slookandri

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.jalsalin.slookandri.ui.theme.SlookAndRiTheme

class ReaderActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {

            SlookAndRiTheme {

                // The lambda passed as focusListener starts BookShelfActivity from this activity
                // with no options bundle. Nothing here finishes the reader.
                TopBar("", focusListener = {
                    ContextCompat.startActivity(this@ReaderActivity,
                        Intent(this@ReaderActivity,BookShelfActivity::class.java),null)
                })

                Column(modifier = Modifier.padding(top = 50.dp)) {

                }
            }
        }
    }

}

/**
 * Shows one chapter name as single-line, ellipsized gray text on a transparent button. Clicking it
 * only prints a message to standard output.
 */
@Composable
fun ChapterItem(name: String) {
    Button(
        onClick = { println("\u6309\u94ae\u88ab\u70b9\u51fb\u4e86\uff01") },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Gray
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Text(
            text = name,
            modifier = Modifier.drawBehind {
                // Underline drawn 4dp below the text
                val strokeWidth = 1.dp.toPx()
                // Here size is the measured size of the text, so y sits 4dp below its bottom edge.
                // For example, 20px-tall text at density 2.5 gives y = 20 + 10 = 30px. The line
                // lands inside the button's 16dp vertical padding.
                val y = size.height + 4.dp.toPx()
                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 15.sp)
        )
    }
}

@Composable
fun TiledBackgroundImage(resId: Int, modifier: Modifier = Modifier) {
    val imageBitmap = ImageBitmap.imageResource(LocalContext.current.resources, resId)
    Canvas(modifier = modifier) {
        val imgWidth = imageBitmap.width.toFloat()
        val imgHeight = imageBitmap.height.toFloat()
        // Tiles are drawn row by row from the top-left corner at the bitmap's own pixel size. The
        // last column and row can extend past the canvas edges. For example, a 250px-wide canvas
        // with 100px tiles draws at x = 0, 100 and 200. A canvas of zero width or height draws
        // nothing.
        var y = 0f
        while (y < size.height) {
            var x = 0f
            while (x < size.width) {
                drawImage(imageBitmap, Offset(x, y))
                x += imgWidth
            }
            y += imgHeight
        }
    }
}

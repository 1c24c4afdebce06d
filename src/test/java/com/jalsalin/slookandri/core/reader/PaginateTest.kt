package com.jalsalin.slookandri.core.reader

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import com.jalsalin.slookandri.TestSupport
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.jalsalin.slookandri.core.reader_text.paginateTextCore as paginateTextCoreText

@RunWith(AndroidJUnit4::class)
class PaginateTest {
    @get:Rule
    val reset = TestSupport.ResetAfter()

    private val measurer = TextMeasurer(createFontFamilyResolver(ApplicationProvider.getApplicationContext()), Density(1f), LayoutDirection.Ltr)
    private val style = TextStyle(fontSize = 18.sp, lineHeight = 32.sp)
    private val text = (1..10).joinToString("\n") { "第${it}行" }

    /** Both readers' paging: a page takes the lines that fit its height, at least one, and the pages cover the text. */
    @Test
    fun aPageEndsAtTheLastLineThatFitsItsHeight() {
        val layout = measurer.measure(text, style.merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))),
            constraints = Constraints(maxWidth = 300))
        val threeLines = layout.getLineBottom(2) - layout.getLineTop(0)
        val book = { h: Float -> paginateTextCore(text, 300f, h, style, measurer).ranges.map { it.text to it.percent } }
        val page = { h: Float -> paginateTextCoreText(text, 300f, h, style, measurer).ranges.map { it.text to it.percent } }
        for (paginate in listOf(book, page)) {
            // A first page exactly three lines high holds three lines, a hair lower two; the pages cover the text.
            assertEquals("第1行\n第2行\n第3行\n", paginate(threeLines).first().first)
            assertEquals("第1行\n第2行\n", paginate(threeLines - 0.5f).first().first)
            assertEquals(text, paginate(threeLines).joinToString("") { it.first })
            // Lower than one line: still one line a page.
            assertEquals(text.split("\n"), paginate(1f).map { it.first.trimEnd('\n') })
            assertEquals(100f, paginate(threeLines).last().second)
        }
    }
}

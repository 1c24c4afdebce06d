/*
 * Renders a collapsible table of contents for the book supplied through LocalBook. Each chapter
 * group becomes a header row that toggles its chapter rows, and tapping a chapter reports its
 * position as (group index, chapter index). Expansion state lives in a map keyed by each group's
 * link and is remembered only while this list stays in composition. When a group is expanded and
 * its chapter list is empty, the header shows a spinner and asks the view model to fetch that
 * group's chapters.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.utils.CGDivider

@Composable
fun ChapterGroupAndChapterList(
    model: MainReaderViewModel = viewModel(),
    onChapterClick: (ChapterPosition) -> Unit,
) {
    val book = LocalBook.current
    // Keyed by cg.link, so groups with the same link share one toggle; a missing entry counts as
    // collapsed.
    val expandStates = remember { mutableStateMapOf<String, Boolean>() }
    // A null book gives an empty list, so only the blank header item is emitted.
    val chapterGroups = book?.chapterGroups ?: emptyList()

    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(horizontal = 10.dp),
    ) {
        // Header Area
        item {
        }
        chapterGroups.forEachIndexed { cgIndex, cg ->
            val isExpanded = expandStates[cg.link] ?: false
            // The "header_" prefix keeps these keys distinct from other item keys; chapter rows
            // below are unkeyed and identified by position.
            item(key = "header_${cg.link}") {
                ChapterGroupItem(
                    model = model,
                    group = cg,
                    title = cg.title,
                    isExpanded = isExpanded,
                    onToggle = { expandStates[cg.link] = !isExpanded },
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
            if (isExpanded) {
                val list = cg.chapters
                // cIndex counts within this group only; for example, the third chapter of the
                // second group reports ChapterPosition(1, 2).
                itemsIndexed(list) { cIndex, chapter ->
                    ChapterItem(
                        chapter = chapter,
                        onClick = { onChapterClick(ChapterPosition(cgIndex, cIndex)) },
                        modifier = Modifier.padding(start = 20.dp),
                    )
                }
            }
        }
    }
}

@Composable
fun ChapterGroupItem(
    model: MainReaderViewModel,
    group: ChapterGroup,
    title: String,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(40.dp)
            .clickable(onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Expanded with no chapters loaded yet: show a spinner and request them
        if (isExpanded && group.chapters.isEmpty()) {
            LoadingIndicator()
            // This runs during composition rather than inside an effect, so it is invoked again
            // whenever this row recomposes while the chapters are still empty.
            model.fetchChapters(group)
        } else if (isExpanded) {
            // Down arrow marks an expanded group that already has chapters; the right arrow below
            // marks a collapsed one.
            Image(
                painter = painterResource(id = R.drawable.sp_downarrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp).size(10.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.sp_rightarrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp).size(10.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
            color = Color(0xFFCCCCCC),
            fontSize = 15.sp,
        )
    }
    // The divider sits outside the Row, so it is not part of the clickable 40dp header.
    CGDivider()
}

@Composable
fun ChapterItem(
    chapter: Chapter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier.padding(vertical = 5.dp)
                .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = chapter.title,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFE2C08D),
            fontSize = 15.sp,
        )
    }
    CGDivider()
}

@Composable
fun LoadingIndicator() {
    // At 15dp with a 1dp stroke, the spinner fits the 40dp header row in place of the 10dp arrow.
    CircularProgressIndicator(
        modifier =
            Modifier.size(15.dp),
        color = Color(0xFFCCCCCC),
        strokeWidth = 1.dp,
    )
}

@Composable
fun TabButton(title: String, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // With a transparent container, only the light text colour distinguishes the button.
        TextButton(
            onClick = onClick,
            colors =
                ButtonDefaults.textButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color(0xFFCCCCCC),
                )
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
        }
    }
}

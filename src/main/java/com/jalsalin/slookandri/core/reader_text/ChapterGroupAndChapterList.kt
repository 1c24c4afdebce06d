/*
 * Renders a book's table of contents as a lazy list of collapsible chapter groups. Each header
 * flips an expanded flag in a state map keyed by the group's link, and the list re-reads that map
 * to decide which groups show their chapters. An expanded group whose chapter list is still empty
 * shows a spinner and asks the view model to fetch its chapters. Clicking a chapter reports its
 * group index and chapter index to the caller as a ChapterPosition. Small shared pieces supply the
 * spinner and a transparent text tab button.
 */
package com.jalsalin.slookandri.core.reader_text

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
    viewModel: MainReaderViewModel = viewModel(),
    onChapterClick: (ChapterPosition) -> Unit
) {
    val book = LocalBook.current
    // Expanded flag per chapter group, keyed by the group's link
    val expandedState = remember { mutableStateMapOf<String, Boolean>() }
    // A null book falls back to an empty list, so only the leading empty item is emitted.
    val chapterGroups = book?.chapterGroups ?: emptyList()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentPadding = PaddingValues(horizontal = 10.dp)
    ) {
        item() { }

        // cgIndex is the group's position in chapterGroups and becomes the group index of every
        // ChapterPosition built below; isExpanded is read here so that toggling changes which
        // items the list contains.
        chapterGroups.withIndex().forEach { (cgIndex, chapterGroup) ->
            val isExpanded = expandedState[chapterGroup.link] ?: false

            // Group links serve as item keys, so they must be unique within a book, since
            // LazyColumn does not accept duplicate keys.
            item(key = "header_${chapterGroup.link}") {
                ChapterGroupItem(
                    viewModel,
                    chapterGroup,
                    chapterGroup.title,
                    isExpanded,
                    remember(chapterGroup, isExpanded) {
                        {
                            expandedState[chapterGroup.link] = !isExpanded
                        }
                    },
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }

            if (isExpanded) {
                // Chapter rows have no key, so they are identified by their position in the list.
                itemsIndexed(
                    items = chapterGroup.chapters
                ) { cIndex, chapter ->
                    ChapterItem(
                        chapter,
                        remember(onChapterClick, cgIndex, cIndex) {
                            { onChapterClick(ChapterPosition(cgIndex, cIndex)) }
                        },
                        modifier = Modifier.padding(start = 20.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun ChapterGroupItem(
    viewModel: MainReaderViewModel, chapterGroup: ChapterGroup,
    title: String, isExpanded: Boolean, onToggle: () -> Unit, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .clickable(onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This check and the fetch below run during composition, so fetchChapters is called on
        // every recomposition of this row while the group stays expanded with no chapters.
        if (isExpanded && chapterGroup.chapters.isEmpty()) {
            // Chapters of an expanded group are loaded on demand
            LoadingIndicator()
            viewModel.fetchChapters(chapterGroup)
        } else if (isExpanded) {
            Image(
                painterResource(id = R.drawable.sp_downarrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(10.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            Image(
                painterResource(id = R.drawable.sp_rightarrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(10.dp),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            color = Color(0xFFCCCCCC),
            fontSize = 15.sp
        )
    }
    // The divider is a sibling of the Row, so it sits under the header inside the same list item.
    CGDivider()
}


@Composable
fun ChapterItem(
    chapter: Chapter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(vertical = 5.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = chapter.title,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFE2C08D),
            fontSize = 15.sp
        )
    }
    CGDivider()
}

@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(
        modifier = Modifier.size(15.dp),
        color = Color(0xFFCCCCCC),
        strokeWidth = 1.dp
    )
}

@Composable
fun TabButton(title: String, modifier: Modifier, onClick: () -> Unit) {
    // The modifier given by the caller sizes the Box, and the TextButton is centred inside it with
    // a transparent container and light text.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color(0xFFCCCCCC)
            ),
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }
}

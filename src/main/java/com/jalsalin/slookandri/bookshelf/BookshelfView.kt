/*
 * Draws the bookshelf tab from BookshelfViewModel's StateFlows: items, the manager flag and the
 * selected entries. The list is reloaded on every ON_RESUME. A cover tap either toggles selection
 * while managing, or navigates the current tab's controller to a reader or web view route chosen
 * by the read_mode preference. The header's more button toggles a local showMore flag that reveals
 * the read-mode switch. In manager mode a bottom bar overlays the list, shows the selection count
 * and calls deleteBookshelfArray. The helpers below are stateless and get everything they need
 * from their parameters.
 */
package com.jalsalin.slookandri.bookshelf

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import kotlinx.coroutines.launch

/**
 * 书架 tab: toolbar, read-mode switch (behind the more button), the shelf entries in the view
 * model's order, and in 管理 mode a bar that deletes the selected entries.
 */
@Composable
fun BookshelfView(model: BookshelfViewModel = viewModel()) {
    // These three values recompose the screen whenever the view model publishes new state.
    val items by model.items.collectAsState()
    val manager by model.manager.collectAsState()
    val selectedArray by model.selectedArray.collectAsState()
    // Kept only in this composition and not saved, so it resets to false when the screen is
    // recreated.
    val showMore = remember { mutableStateOf(false) }

    // The list is reloaded each time the screen resumes, e.g. back from the web view.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed by lifecycleOwner, so a new owner removes the old effect and registers a fresh
    // observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A newly added observer is brought up to the owner's current state, so this also
                // runs once when the screen first appears already resumed.
                model.getBookShelfList()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The DisposableEffect block must end with this result, built from the same owner and
        // observer; it is what runs when the effect leaves composition.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // Room for the navigation bar and the tab bar drawn over this screen.
    val bottomInset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            BookshelfViewHeader(
                manager = manager,
                showMore = showMore.value,
                onAdd = { TabNavControllerHolder.currentTab = 0 },
                onMore = { showMore.value = !showMore.value },
                onManager = {
                    // Leaving 管理 clears the selection.
                    if (manager) {
                        // The selection is cleared before toggleManager, so the mode flips with
                        // nothing still selected.
                        selectedArray.forEach { model.removeSelected(it) }
                    }
                    model.toggleManager()
                }
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                BookshelfReadMode(showMore.value)
                // Reads the same preference as BookshelfReadMode and is false until the flow
                // emits.
                val readMode by remember { AppPreferences.readMode }.collectAsState(initial = false)
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    BookshelfList(items, manager, selectedArray) { book ->
                        if (manager) {
                            // Selection membership uses BookShelf's equals.
                            if (book in selectedArray) model.removeSelected(book) else model.addSelected(book)
                        } else {
                            // A book opens in the reader only when read mode is on and book.isBook
                            // is true; a web entry, or any entry with read mode off, goes to
                            // "webview". Example: read mode on and isBook false gives
                            // "webview?url=…".
                            val route = if (readMode && book.isBook) "reader" else "webview"
                            // Uri.encode escapes the stored URL's own ?, & and / so navigation
                            // parses it as the url argument value. Both route patterns exist in
                            // BookshelfNavHost.
                            TabNavControllerHolder.currentNavController().navigate("$route?url=${Uri.encode(book.url)}")
                        }
                    }
                }
                // Example: with a 24 dp inset and manager on, 24 + 50 + 50 = 124 dp, so the last
                // row can scroll clear of the tab bar and the delete bar.
                Spacer(modifier = Modifier.height(bottomInset + 50.dp + if (manager) 50.dp else 0.dp))
            }
        }
        // Placed last in the Box, so the bar draws over the scrolling list at its bottom edge.
        if (manager) {
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color.White)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("已选择 ${selectedArray.size} 项", color = Color.Black)
                    Spacer(modifier = Modifier.weight(1f))
                    // Only the label colour changes when nothing is selected; the button stays
                    // clickable and still calls deleteBookshelfArray.
                    val deleteColor = if (selectedArray.isEmpty()) Color.Gray else Color.Red
                    Button(
                        onClick = { model.deleteBookshelfArray() },
                        modifier = Modifier.height(30.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.Unspecified,
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.sp_delete),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp)
                        )
                        Text(" 删除", color = deleteColor)
                    }
                }
                // Lifts the delete bar above the navigation bar and the tab bar.
                Spacer(modifier = Modifier.height(bottomInset + 50.dp))
            }
        }
    }
}

/**
 * Stateless: the parent owns manager and showMore, and each button only reports a tap through its
 * callback.
 */
@Composable
fun BookshelfViewHeader(
    manager: Boolean,
    showMore: Boolean,
    onAdd: () -> Unit,
    onMore: () -> Unit,
    onManager: () -> Unit
) {
    Row(
        modifier = Modifier.height(44.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = onAdd,
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Unspecified,
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
            content = addIcon
        )
        // Same width as the more button, so the title stays centred.
        Spacer(modifier = Modifier.width(44.dp))
        // weight(1f) gives the title all the width the fixed 44 dp buttons leave.
        Text(
            "书架",
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = onMore,
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Unspecified,
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
        ) {
            // While the read-mode row is open, the white icon sits in a 28 dp dark green circle;
            // otherwise the plain icon is shown.
            if (showMore) {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(Color(0xFF4D6754), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Row(content = moreWhiteIcon)
                }
            } else {
                moreIcon()
            }
        }
        Box(modifier = Modifier.padding(horizontal = 10.dp)) {
            Button(
                onClick = onManager,
                modifier = Modifier
                    .width(44.dp)
                    .height(60.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Unspecified,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The label reflects the mode the tap leaves: "完成" while managing, "管理" otherwise.
                if (manager) {
                    Text("完成", color = Color(0xFF4D6754), fontWeight = FontWeight.Bold)
                } else {
                    Text("管理", color = Color.Black, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * Shown only while showMore is set: the read_mode switch (false while nothing is stored).
 */
@Composable
fun BookshelfReadMode(showMore: Boolean) {
    // remember keeps the same flow instance across recompositions, so collectAsState does not
    // restart collection on every redraw.
    val readMode = remember { AppPreferences.readMode }.collectAsState(initial = false)
    val scope = rememberCoroutineScope()
    // The preference is collected even while the row is hidden, so the switch shows the current
    // value as soon as it opens.
    if (showMore) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x08000000)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = { scope.launch { toggleReadModePreference(readMode) } },
                modifier = Modifier
                    .width(44.dp)
                    .height(30.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Unspecified,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                // Shows the check image when read mode is on, and an empty gray ring when it is
                // off.
                if (readMode.value) {
                    Image(
                        painter = painterResource(R.drawable.check),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(1.dp, Color.Gray, CircleShape)
                    )
                }
            }
            Text("开启阅读模式，跳过网页展示直接阅读", color = Color.Gray, fontSize = 12.sp)
        }
    }
}

/**
 * Three covers a row, in the order of data.
 */
@Composable
fun BookshelfList(
    data: List<BookShelf>,
    manager: Boolean,
    selectedArray: List<BookShelf>,
    onItemClick: (BookShelf) -> Unit
) {
    // Produces no rows when data is empty.
    Column(modifier = Modifier.background(Color.White)) {
        // Example: 7 entries chunk into rows of 3, 3 and 1; the last row adds two weighted
        // spacers, so its single cover keeps a third of the width instead of stretching.
        data.chunked(3).forEach { row ->
            Row(modifier = Modifier.padding(top = 16.dp)) {
                row.forEach { book ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 6.dp)
                            .clickable { onItemClick(book) }
                    ) {
                        // The selected flag is computed with `in`, which compares entries with
                        // equals.
                        BookshelfByDate(book, manager, book in selectedArray)
                        Spacer(modifier = Modifier.height(6.dp))
                        BookShelfInfo(book)
                    }
                }
                repeat(3 - row.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Cover card, 3:4, with the WEB badge for pages and, in 管理 mode, the selection mark.
 */
@Composable
fun BookshelfByDate(book: BookShelf, manager: Boolean, selected: Boolean) {
    val shape = RoundedCornerShape(5.dp)
    // maxWidth is the column width that the row's weight gives each cover. A 100 dp width gives a
    // card about 133 dp tall, a 3:4 ratio.
    BoxWithConstraints {
        Box(
            modifier = Modifier
                .width(maxWidth)
                .height(maxWidth * 4 / 3)
                .clip(shape)
                .border(1.dp, Color.Gray.copy(alpha = 0.2f), shape),
            contentAlignment = Alignment.Center
        ) {
            // The web drawable shows while the cover loads and when it fails to load.
            AsyncImage(
                model = book.cover,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.web),
                error = painterResource(R.drawable.web),
                contentScale = ContentScale.Crop
            )
            // The badge's corner radii round its top-right and bottom-left corners only, so it
            // fits the card's rounded top-right corner.
            if (!book.isBook) {
                Text(
                    "WEB",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(Color(0xFF4D6754), RoundedCornerShape(0.dp, 5.dp, 0.dp, 5.dp))
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A 30 dp translucent dark strip at the card's bottom holds the selection mark, which
            // is a check when selected and a white ring when not.
            if (manager) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .align(Alignment.BottomCenter)
                        .background(Color(0x66000000)),
                    contentAlignment = Alignment.Center
                ) {
                    if (selected) {
                        Image(
                            painter = painterResource(R.drawable.check),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .border(1.dp, Color.White, CircleShape)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Book name (when there is one), title and day, 2 dp apart.
 */
@Composable
fun BookShelfInfo(book: BookShelf) {
    // The local copy lets the isNullOrEmpty check smart-cast bookName to String for Text.
    val bookName = book.bookName
    if (!bookName.isNullOrEmpty()) {
        Text(bookName, color = Color.Black, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
    Spacer(modifier = Modifier.height(2.dp))
    // Title and day are each cut to one line with an ellipsis, so covers in a row stay aligned.
    Text(book.title, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    Spacer(modifier = Modifier.height(2.dp))
    Text(book.day, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

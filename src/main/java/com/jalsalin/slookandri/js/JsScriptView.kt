/*
 * Shows the stored scripts as a swipe-to-delete list, sends a row's tap to an editor sheet and
 * sends a swipe to a confirmation dialog. JsScriptView owns three pieces of state that JsSwipeItem
 * only writes. The selected script is set by a swipe and cleared by the dialog, and editScript and
 * showEditView are set together by a tap and read by the editor. The model's items flow drives the
 * list, and the same model deletes scripts and is handed to every row and to the editor.
 */
package com.jalsalin.slookandri.js

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.utils.PresentModelView
import kotlin.math.roundToInt

/**
 * The scripts tab: header with the write/import menu, then the script list. Tapping a row opens
 * the editor with its text; swiping a row left asks to delete it. The header's X clears
 * visibleState, which the browser passes to close its sheet; the tab's own state nothing reads.
 */
@Composable
fun JsScriptView(visibleState: MutableState<Boolean> = remember { mutableStateOf(true) }, model: JsScriptViewModel = viewModel()) {
    // Each new list from the model's items flow recomposes the LazyColumn below.
    val items by model.items.collectAsState()
    // The script waiting for the delete confirmation; null means no dialog.
    val selected = remember { mutableStateOf<GFScript?>(null) }
    val showEditView = remember { mutableStateOf(false) }
    val editScript = remember { mutableStateOf<GFScript?>(null) }

    // Keyed on model, so the scripts are loaded when the view first composes and again only if a
    // different model instance is passed in.
    LaunchedEffect(model) {
        model.getJsScripts()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JsScriptViewHeader(visibleState)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(items) { item ->
                JsSwipeItem(item, selected, model) {
                    // A tap records the script first and then raises the editor flag, so the
                    // editor reads this row's script and its content.
                    editScript.value = it
                    showEditView.value = true
                }
            }
        }
    }

    // The dialog exists only while selected is non-null. Confirm deletes that script and clears
    // selected; cancel or an outside dismiss only clears it, so the script stays.
    selected.value?.let { script ->
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = {
                TextButton(onClick = {
                    model.deleteScript(script)
                    selected.value = null
                }, content = deleteText)
            },
            dismissButton = {
                TextButton(onClick = { selected.value = null }, content = cancelText)
            },
            title = confirmDeleteText,
            text = { Text(script.name) }
        )
    }

    // With no script chosen, the editor gets empty initial text and a null script.
    PresentModelView(visibleState = showEditView, content = {
        JsEditView(initText = editScript.value?.content ?: "", showEditView = showEditView, model = model, script = editScript.value)
    })
}

/**
 * A row that slides left over a red delete backdrop; released past half the backdrop it selects
 * its script for deletion and slides back.
 */
@Composable
fun JsSwipeItem(
    item: GFScript,
    selected: MutableState<GFScript?>,
    model: JsScriptViewModel,
    onClick: (GFScript) -> Unit
) {
    // The swipe limit in pixels for the current density. For example, 80 dp at density 3 is 240
    // px, which puts the delete threshold at -120 px.
    val maxOffset = with(LocalDensity.current) { 80.dp.toPx() }
    var offset by remember { mutableFloatStateOf(0f) }
    // The row is drawn at this animated value, so both the drag and the snap back to 0 ease toward
    // offset instead of jumping.
    val animatedOffset by animateFloatAsState(targetValue = offset, label = "swipe")

    Box(modifier = Modifier.fillMaxWidth()) {
        // matchParentSize gives the red backdrop exactly the row's size without changing that
        // size; the white Surface drawn above hides it until the row slides.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Red),
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(
                Icons.Filled.Delete,
                contentDescription = "Delete",
                tint = Color.White,
                modifier = Modifier.padding(end = 24.dp)
            )
        }
        // The offset lambda reads animatedOffset during placement, so each animation frame moves
        // the row without recomposing its content.
        Surface(
            modifier = Modifier
                .offset { IntOffset(animatedOffset.roundToInt(), 0) }
                .fillMaxWidth()
                .pointerInput(item) {
                    // Keyed on item, so the gesture handler restarts when this slot shows a
                    // different script. Each drag step is added to offset and clamped to
                    // [-maxOffset, 0]. A drag to the right from rest stays at 0, and a 300 px left
                    // drag stops at -240 px.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (offset < -maxOffset / 2) {
                                // Only a release strictly past half the limit selects the script:
                                // at a 240 px limit, -150 px does and -100 px does not. Either way
                                // the row returns to 0, so the dialog opens over an unswiped row.
                                selected.value = item
                            }
                            offset = 0f
                        },
                        onDragCancel = { offset = 0f }
                    ) { _, dragAmount ->
                        offset = (offset + dragAmount).coerceIn(-maxOffset, 0f)
                    }
                },
            color = Color.White
        ) {
            JsItem(item = item, viewModel = model, onClick = onClick)
        }
    }
}

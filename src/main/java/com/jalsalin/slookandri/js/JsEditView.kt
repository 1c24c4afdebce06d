/*
 * Shows a full-screen script editor: a header whose action saves the script, above a scrollable
 * multi-line text field. JsEditView holds the text in remembered state seeded from initText and
 * hands that state to ScrollableTextEditorMaterial, which writes every edit back into it. On the
 * header action the text is parsed with JsParser. A parsed script either updates the passed-in
 * stored script through the view model or is saved as new through Init, and the editor closes by
 * setting showEditView to false.
 */
package com.jalsalin.slookandri.js

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.singleton.Init

@Composable
fun JsEditView(initText: String = "", showEditView: MutableState<Boolean>,  model: JsScriptViewModel = viewModel(), script: GFScript? = null) {
    // remember seeds the text from initText only on first composition, so later changes to
    // initText do not overwrite what the user has typed.
    val editText = remember{ mutableStateOf(initText) }
    val context = LocalContext.current
    // Padding from the safeDrawing insets keeps the header and editor clear of system bars and
    // cutouts.
    val modifier = Modifier.fillMaxSize().padding(WindowInsets.safeDrawing.asPaddingValues())
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Parse the edited text and save it; on success refresh the list and close the editor
        JsEditViewHeader(showEditView, {
            val jsScript = JsParser.parse(editText.value)
            // Opened with a stored script: the edit updates that row (same id, same status).
            if (jsScript != null && script != null) {
                // The editor closes right after the update call and does not wait for any result
                // from it.
                model.updateScript(jsScript.copy(id = script.id, status = script.status))
                showEditView.value = false
            } else if (jsScript != null) {
                // A new script closes the editor only in the success callback, after the list is
                // reloaded; on failure the editor stays open and a toast is shown.
                Init.saveJsScript(jsScript, {
                    model.getJsScripts()
                    showEditView.value = false
                }, {
                    Toast.makeText(context, "保存脚本失败", Toast.LENGTH_SHORT).show()
                })
            }
            else{
                // A null parse result keeps the editor open so the text can be corrected.
                Toast.makeText(context, "解析脚本失败", Toast.LENGTH_SHORT).show()
            }
        })
        ScrollableTextEditorMaterial(editText)
    }
}

/**
 * The text field writes each change straight into the caller's state, and desc is shown as its
 * label.
 */
@Composable
fun ScrollableTextEditorMaterial(text: MutableState<String>, desc: String = "请输入内容") {
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 10.dp)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textStyle = TextStyle(fontSize = 16.sp),
            label = { Text(desc) },
            singleLine = false,
            maxLines = Int.MAX_VALUE
        )
    }
}

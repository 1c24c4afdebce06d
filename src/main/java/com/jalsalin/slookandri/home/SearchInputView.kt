/*
 * Draws a rounded search bar: an engine picker on the left, a borderless single-line text field on
 * the right, and a tip area below that gets the typed text and the chosen engine's base URL. The
 * engine list comes from SearchInputViewModel. The chosen engine's id is kept in the app's
 * preferences DataStore: it is read back when the list arrives and written when the user picks an
 * engine. Any keyboard action turns the text into a URL through buildSearchUrl and passes it to
 * navigateToWebView, along with the navigation controller from TabNavControllerHolder.
 */
package com.jalsalin.slookandri.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.SearchEngineCoroutine
import coil.compose.AsyncImage
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.navigateToWebView
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The input text, the selected engine and the menu visibility are held in remembered state, so
 * they survive recomposition but reset when this view leaves composition.
 */
@Composable
fun SearchInputView(
    model: SearchInputViewModel = viewModel(),
    placeholder: String,
    onSearch: (String) -> Unit
) {
    val navController = TabNavControllerHolder.get(0)

    // 当前输入的搜索内容
    val searchText = remember { mutableStateOf("") }

    // Engine saves from the menu are launched in this scope, which Compose cancels when the view
    // leaves composition, so a save still pending at that moment may be cut short.
    val scope = rememberCoroutineScope()

    // 当前选择的搜索引擎
    val currentEngin = remember { mutableStateOf(SearchEngin(0, "https://cn.bing.com/search?q=", "必应", "https://cdn.searchapp.example/icons/bing.png")) }

    // 加载搜索列表引擎
    val searchEngins by model.searchEngins.collectAsState()

    // Runs once each time the view enters composition. The engine list collected above updates
    // whenever the model publishes a new one.
    LaunchedEffect(Unit) {
        model.getData()
    }

    // Keyed on the list, so it reruns each time a new list arrives. If the saved id matches no
    // engine, the default engine built above stays selected. For example, a saved id of 3 against
    // engines with ids 0 to 2, or a list that is still empty, leaves the default in place.
    LaunchedEffect(searchEngins) {
        val id = getSavedSearchChannel()
        val found = searchEngins.find { it.id == id }
        if (found != null) currentEngin.value = found
    }

    Column(modifier = Modifier.background(Color.Transparent)) {
        // 搜索输入框+引擎选择区
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // 输入框区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color(0x08000000), CircleShape)
                    .padding(start = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 搜索引擎下拉选择
                val expanded = remember { mutableStateOf(false) }
                // The Box anchors the DropdownMenu to the icon row, so the menu opens next to the
                // engine icon.
                Box {
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { expanded.value = true }
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the selected engine's icon, loaded from its URL by Coil. It
                        // changes as soon as currentEngin changes.
                        AsyncImage(
                            model = currentEngin.value.icon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.sp_downarrow),
                            contentDescription = "展开",
                            modifier = Modifier.size(6.dp),
                            tint = Color.Gray
                        )
                    }
                    // The menu is open only while expanded is true. Tapping outside it or picking
                    // an engine sets expanded back to false.
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false }
                    ) {
                        // Builds one item per engine, in list order. Picking an item updates the
                        // selection at once and saves its id in the background, so the effect
                        // above can restore it the next time the list loads.
                        searchEngins.forEach {
                            DropdownMenuItem(
                                text = {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        AsyncImage(
                                            model = it.icon,
                                            contentDescription = null,
                                            modifier = Modifier.size(16.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                        Spacer(Modifier.width(6.dp))
                                        Text(it.title)
                                    }
                                },
                                onClick = {
                                    currentEngin.value = it
                                    scope.launch { saveSearchChannel(it.id) }
                                    expanded.value = false
                                }
                            )
                        }
                    }
                }

                Spacer(Modifier.width(6.dp))
                // The URL is built from the text and the engine at the moment of the keyboard
                // action. An empty field yields the engine's base URL alone.
                NoPaddingTextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    onKeyboardAction = {
                        val url = buildSearchUrl(searchText.value, currentEngin.value.url)
                        navigateToWebView(navController, url)
                    },
                    placeholder = placeholder
                )
            }
        }
        // 搜索提示区
        SearchTipView(searchText.value, currentEngin.value.url)
    }
}

fun buildSearchUrl(inputText: String, baseUrl: String): String {
    // Form encoding turns spaces into + and reserved characters into escapes, so the term cannot
    // break the query string. For example, "kotlin flow" becomes "kotlin+flow" and "a&b" becomes
    // "a%26b". The encoding runs even when the input is returned as a URL.
    val encoded = URLEncoder.encode(inputText, "UTF-8")
    return if (inputText.startsWith("http://") || inputText.startsWith("https://")) {
        inputText
    } else {
        // The term is appended with no separator, so each base URL must already end in its query
        // parameter, like the default's trailing "q=".
        baseUrl + encoded
    }
}

/**
 * Wraps a BasicTextField in the Material decoration with zero content padding and a transparent
 * container and indicator. Only the parent row's rounded background shows around the text, and the
 * placeholder appears in light gray.
 */
@Composable
fun NoPaddingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onKeyboardAction: () -> Unit = {},
    placeholder: String = "搜索或输入网址"
) {
    // Remembered so the decoration box gets the same source on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The keyboard is asked for a Done key, but all five action callbacks call onKeyboardAction,
    // so any action the keyboard reports starts the search.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        keyboardActions = KeyboardActions(
            onGo = { onKeyboardAction() },
            onSend = { onKeyboardAction() },
            onSearch = { onKeyboardAction() },
            onDone = { onKeyboardAction() },
            onNext = { onKeyboardAction() }
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                contentPadding = PaddingValues(0.dp), // 关键：去除内边距
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                placeholder = {
                    Text(placeholder, color = Color.LightGray)
                }
            )
        }
    )
}

// 搜索引擎的选择保存在 app_preferences 的 search_engin 中，未保存时为 0
suspend fun getSavedSearchChannel(): Int = AppPreferences.dataStore.data.first()[intPreferencesKey("search_engin")] ?: 0

/**
 * Suspends until the DataStore edit is committed. The actual write is left to
 * SearchEngineCoroutine, which receives the preferences being edited together with the id.
 */
suspend fun saveSearchChannel(id: Int) {
    AppPreferences.dataStore.edit { SearchEngineCoroutine(0, id, it).run() }
}

package app.events

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search box placeholder, replaced by the app config's searchPlaceholder.
 */
object SearchState {
    val searchPlaceholder = MutableStateFlow("搜索内容或网址")
}

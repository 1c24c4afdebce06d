/*
 * Holds app settings, each with a default, so a config built with no arguments has ads and splash
 * turned off, a latest version of 0 and no update text.
 */
package com.jalsalin.slookandri.core.model

data class AppConfig(
    val bookselfReaderMode: Boolean = false,
    val adEnable: Boolean = false,
    val admobXpId: String = "ca-app-pub-3940256099942544/1033173712", // 测试广告 ID
    val showSplash: Boolean = false,
    val readerXpPercent: Int = 0,
    val adGap: Int = 600,
    val searchPlaceholder: String = "搜索内容或网址",
    // 版本更新信息
    val lastedVersion: Int = 0,
    val versionUpdates: List<String> = emptyList(),
    val updateSize: String = "",
    val versionName: String = "",
    val isForceUpdate: Boolean = false,
    val appHome: String = "",
    val applay: Boolean = false
)

/*
 * Keeps a fixed pool of mobile browser User-Agent strings and returns one at random per call, so
 * two calls can differ.
 */
package com.jalsalin.slookandri.core.utils

/**
 * Must stay non-empty, because random() throws on an empty list.
 */
private val mobileUserAgents = listOf(
    "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36",
    "Mozilla/5.0 (Linux; Android 13; SM-S9180) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
    "Mozilla/5.0 (iPhone; CPU iPhone OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1",
    "Mozilla/5.0 (iPhone; CPU iPhone OS 15_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Mobile/15E148 Safari/604.1"
)

// 随机取一个手机浏览器的 User-Agent
fun randomMobileUserAgent(): String = mobileUserAgents.random()

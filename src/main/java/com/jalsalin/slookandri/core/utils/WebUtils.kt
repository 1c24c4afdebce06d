package com.jalsalin.slookandri.core.utils

import android.net.Uri
import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Opens the in-app browser route with the URL encoded as one query value.
 */
fun navigateToWebView(navController: NavController, url: String) {
    navController.navigate("webview?url=" + URLEncoder.encode(url, "UTF-8"))
}

/**
 * "https://www.example.com/a/b?c=1" gives "https://www.example.com" (an explicit port is kept);
 * null when the URL has no scheme or host.
 */
fun getDomainWithProtocol(url: String): String? {
    val uri = Uri.parse(url)
    val scheme = uri.scheme ?: return null
    val host = uri.host ?: return null
    return if (uri.port != -1) "$scheme://$host:${uri.port}" else "$scheme://$host"
}

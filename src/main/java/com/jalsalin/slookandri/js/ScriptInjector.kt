/*
 * Decides whether a GFScript applies to a URL and runs its content in a WebView. shouldRunScript
 * checks the exclude globs first, then the match rules, then the include globs. Match rules are
 * split into scheme, host and path parts, which are checked by hostMatches (after isValidHostRule)
 * and by pathMatches. Globs become anchored, case-insensitive regexes through
 * regexFromIncludePattern.
 */
package com.jalsalin.slookandri.js

import android.net.Uri
import android.webkit.WebView
import com.jalsalin.slookandri.core.model.GFScript

fun injectScript(webView: WebView, script: GFScript) {
    // Posting queues the evaluation on the view's message queue, so evaluateJavascript runs on the
    // UI thread. The null callback discards the script's result.
    webView.post {
        webView.evaluateJavascript(script.content, null)
    }
}

// Exclude rules win; otherwise the script runs if any match or include rule fits.
fun shouldRunScript(url: String, script: GFScript): Boolean {
    script.exclude?.forEach { rule ->
        if (matchesIncludeRule(url, rule)) return false
    }
    script.match?.forEach { rule ->
        if (matchesMatchRule(url, rule)) return true
    }
    script.include?.forEach { rule ->
        if (matchesIncludeRule(url, rule)) return true
    }
    return false
}

// Match rule format: scheme://host/path, where scheme may be "*", host may be "*" or "*.domain",
// and path may contain "*" wildcards.
fun matchesMatchRule(urlStr: String, rule: String): Boolean {
    val parts = rule.split("://", limit = 2)
    // A rule without "://" can never match.
    if (parts.size != 2) return false
    val schemePart = parts[0]
    val rest = parts[1]

    val slashIdx = rest.indexOf('/')
    val hostPart = if (slashIdx == -1) rest else rest.substring(0, slashIdx)
    // With no slash after the host, the path defaults to "/". So "*://a.com" fits only the bare
    // root, with no query or fragment.
    val pathPart = if (slashIdx == -1) "/" else rest.substring(slashIdx)

    val uri = Uri.parse(urlStr)
    val scheme = uri.scheme?.lowercase() ?: return false
    val host = uri.host?.lowercase() ?: return false

    // The URL scheme is lowercased but the rule's scheme is not, so an upper-case scheme in a rule
    // never matches.
    if (schemePart != "*" && schemePart != scheme) return false
    if (!hostMatches(host, hostPart)) return false
    if (!pathMatches(uri, pathPart)) return false

    return true
}

fun isValidHostRule(hostRule: String): Boolean {
    val rule = hostRule.lowercase()
    if (rule == "*") return true
    if (rule.startsWith("*.")) {
        val fixed = rule.drop(2)
        // A "*." prefix needs a non-empty remainder free of further wildcards or slashes. A
        // malformed host rule makes hostMatches return false.
        return fixed.isNotEmpty() && !fixed.contains("*") && !fixed.contains("/")
    }
    return !rule.contains("*") && !rule.contains("/")
}

fun hostMatches(urlHost: String, hostRule: String): Boolean {
    val host = urlHost.lowercase()
    val rule = hostRule.lowercase()
    if (!isValidHostRule(rule)) return false
    return when {
        rule == "*" -> true
        rule.startsWith("*.") -> {
            val fixed = rule.drop(2)
            // The required dot means "*.a.com" fits "a.com" and "x.a.com" but not "ba.com".
            host == fixed || host.endsWith(".$fixed")
        }
        else -> host == rule
    }
}

fun pathMatches(uri: Uri, pathRule: String): Boolean {
    val sb = StringBuilder()
    sb.append(uri.path ?: "")
    uri.query?.let { sb.append("?").append(it) }
    uri.fragment?.let { sb.append("#").append(it) }
    val candidate = sb.toString()

    // Quote the literal parts and turn each "*" into ".*"
    val regexStr = pathRule.split("*").joinToString(".*") { Regex.escape(it) }
    val regex = Regex("^" + regexStr + "$")
    return regex.matches(candidate)
}

fun matchesIncludeRule(urlStr: String, pattern: String): Boolean {
    // The pattern is anchored at both ends, so this acts as a whole-string match.
    return regexFromIncludePattern(pattern).containsMatchIn(urlStr)
}

// Glob pattern: "*" matches any run of characters, "?" a single character.
fun regexFromIncludePattern(pattern: String): Regex {
    val escaped = StringBuilder()
    for (char in pattern) {
        when (char) {
            '*' -> escaped.append(".*")
            '?' -> escaped.append(".")
            else -> {
                val re = Regex.escape(char.toString())
                escaped.append(re)
            }
        }
    }
    return Regex("^" + escaped + "$", RegexOption.IGNORE_CASE)
}

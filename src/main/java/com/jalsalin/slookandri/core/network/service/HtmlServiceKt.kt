package com.jalsalin.slookandri.core.network.service

import com.jalsalin.slookandri.core.parser.Parser
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import java.nio.charset.Charset

// 从 ByteArray 中解析 HTML charset，例如 <meta charset="GBK"> 或 <meta http-equiv="Content-Type" content="text/html; charset=gb2312">
fun detectCharsetFromMeta(bytes: ByteArray): Charset {
    // Only the first 1024 bytes are scanned. ISO-8859-1 maps each byte to one char, so the ASCII
    // meta tag reads correctly whatever the real encoding.
    val snippet = String(bytes.copyOfRange(0, minOf(bytes.size, 1024)), Charsets.ISO_8859_1)
    val regex = Regex("""<meta[^>]+charset=["']?([a-zA-Z0-9-]+)""", RegexOption.IGNORE_CASE)
    val match = regex.find(snippet)
    // A name that is unknown or unsupported falls back to UTF-8.
    return match?.groupValues?.get(1)?.let {
        try {
            Charset.forName(it)
        } catch (e: Exception) {
            Charsets.UTF_8
        }
    } ?: Charsets.UTF_8
}

// 综合检测：优先通过 Content-Type，否则从 HTML meta 中检测
fun detectCharset(bytes: ByteArray, response: ResponseBody?): Charset {
    // When the Content-Type names no charset, or is absent, the meta tag is consulted.
    return response?.contentType()?.charset()
        ?: detectCharsetFromMeta(bytes)
}

fun getHtmlContent(url: String, useCache: Boolean): Single<String> {
    val networkSingle = RetrofitClientHtml.html.getHtmlContent(url)
        .flatMap { resBody ->
            val bytes = resBody.bytes() // ⚠️ 必须立即读取，只能读一次
            val charset = detectCharset(bytes, resBody)
            val jsonString = String(bytes, charset)
            Single.just(jsonString)
        }
        .map {
            Parser.removeWhitespaces(it)
        }
    return CacheBoxScheduler.getDataFromSite(
        key = url,
        service = networkSingle,
        // 使用缓存时 TTL 为 3600 秒，否则为 null
        expire = if (useCache) 3600L else null
    ).map {
        it.data
    }
}

// ResponseBody 扩展：优先解码为 GBK，再回退到 UTF-8
fun ResponseBody.safeString(): String? {
    val raw = this.bytes() // 可能是 GBK 或 UTF-8
    // After this, the body cannot be read again by the caller.
    this.close()           // 确保释放底层连接池资源

    val gbk = Charset.forName("GBK")
    val utf8 = Charset.forName("UTF-8")

    fun tryDecode(charset: Charset): String? {
        return try {
            String(raw, charset)
        } catch (e: Exception) {
            null
        }
    }

    fun isMostlyValid(decoded: String?): Boolean {
        if (decoded == null) return false
        val invalidCount = decoded.count { it == '\uFFFD' } // '\uFFFD' 表示解码错误
        // For example, 5 replacement chars in 1000 is 0.5% and passes. An empty string gives 0/0 =
        // NaN, which fails, so an empty body returns null.
        return invalidCount.toDouble() / decoded.length < 0.01 // 少于1%算正常
    }

    val gbkDecoded = tryDecode(gbk)
    if (isMostlyValid(gbkDecoded)) return gbkDecoded

    val utf8Decoded = tryDecode(utf8)
    if (isMostlyValid(utf8Decoded)) return utf8Decoded

    return null // 两种都解码失败
}

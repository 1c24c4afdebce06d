/*
 * Provides an abstract UTF-8 codec contract and a companion of independent static helpers. The
 * helpers cover reading emoji metadata from a mapped font file, synthesizing typeface weight and
 * style, building coroutine channels and Bundles, parsing HTTP status lines and classifying
 * headers, waiting on a Lifecycle, walking Compose modifier nodes, and drawing a paged reader.
 * ReaderPage is the main flow: it reads page size and text style from ReaderViewModel and draws
 * either a page or a placeholder view. It also launches maybeShowAd, which reads shared
 * preferences and a DataStore before sending two events through AdEvents. No helper in the
 * companion keeps state of its own between calls.
 */
package app.core2

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.util.LongSparseArray
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.translation.ViewTranslationResponse
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import appstate.AdEvents
import appstate.AppConfig
import appstate.AppDataStore
import appstate.SearchState
import com.google.android.gms.internal.ads.Ff
import com.google.android.gms.internal.ads.KO
import com.google.android.gms.internal.ads.Z9
import com.google.android.gms.internal.ads.vf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import page.PageState
import pager.PageLocation
import pager.PageResolveResult
import reader.LocalLoadingMessage
import reader.ReaderViewModel
import java.io.IOException
import java.io.Serializable
import java.net.ProtocolException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply the two UTF-8 methods; the companion helpers are static and never use an
 * instance.
 */
abstract class AppUtil {

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, output: ByteArray, offset: Int, length: Int): Int

    companion object {

        /**
         * Walks the big-endian font table directory to find the meta table, then scans that
         * table's entries for either of two tags. On a match it switches to little-endian and
         * records four values in a new O1.b_2: the buffer in n, a table position in k, the vtable
         * start in l and the short at that vtable start in m. Throws IOException when there are
         * more than 100 tables, when there is no meta table, or when no entry carries either tag.
         */
        @JvmStatic
        fun parseFontMetrics(buffer: MappedByteBuffer): O1.b_2 {
            // Works on a duplicate so the caller's position and byte order are untouched; the
            // duplicate shares the mapped content.
            val buffer1 = buffer.duplicate()
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // Masks to read the 16-bit table count as unsigned; for example, a short of -1 becomes
            // 65535 and is then rejected by the next check.
            val tableCount = buffer1.short.toInt() and 0xffff
            // The cap bounds the directory loop before any record is read.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)
            // -1 means "not found"; real offsets are masked into unsigned Long values, so they are
            // never negative.
            var metaOffset = -1L
            for (i in 0 until tableCount) {
                // Each directory record is 16 bytes: a tag, 4 skipped bytes, the table offset and
                // 4 more skipped bytes.
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // Masking keeps offsets above Int.MAX_VALUE positive; for example, an int of -2
                // becomes 4294967294.
                val offset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    // The first record carrying the meta tag wins, and the remaining records are
                    // not read.
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Converts the absolute table offset into a relative skip from the current
                // position; the Int cast limits usable offsets to the Int range.
                val skip = (metaOffset - buffer1.position()).toInt()
                (buffer1 as Buffer).position(buffer1.position() + skip)
                (buffer1 as Buffer).position(buffer1.position() + 12)
                // After 12 header bytes, reads the unsigned count of 12-byte entries that the loop
                // then scans.
                val entryCount = buffer1.int.toLong() and 0xffffffffL
                var i = 0
                while (i < entryCount) {
                    val tag = buffer1.int
                    val dataOffset = buffer1.int.toLong() and 0xffffffffL
                    // Reads and discards the entry's length field; only the tag and offset are
                    // used.
                    buffer1.int
                    // 'Emji' or 'emji' metadata entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (buffer1 as Buffer).position((dataOffset + metaOffset).toInt())
                    // The entry offset is relative to the start of the meta table, so the position
                    // set just above is dataOffset plus metaOffset.
                    val metadata = O1.b_2()
                    // The order change applies to the same buffer stored in n, so later reads
                    // through n are little-endian as well.
                    buffer1.order(ByteOrder.LITTLE_ENDIAN)
                    // An absolute getInt leaves the position unchanged; for example, position 1000
                    // with a stored 12 gives a table at 1012.
                    val rootOffset = buffer1.getInt(buffer1.position())
                    val tablePosition = buffer1.position() + rootOffset
                    metadata.n = buffer1
                    metadata.k = tablePosition
                    // Subtracts the signed int stored at the table position; continuing the
                    // example, a value of 8 at 1012 puts the vtable at 1004.
                    val vtableStart = tablePosition - buffer1.getInt(tablePosition)
                    metadata.l = vtableStart
                    metadata.m = (metadata.n as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached both when the meta table is absent and when none of its entries matched.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun fillArrayVal(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Blocks the calling thread on runBlocking's own event loop until block finishes, then
         * returns its value or rethrows its exception.
         */
        @JvmStatic
        fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
            // Clears the interrupt flag so runBlocking is not aborted right away
            Thread.interrupted()
            return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { block() }
        }

        @JvmStatic
        fun copyWithBody(response: T5.B_2): T5.B_2 {
            val builder = response.d()
            val body = response.q
            builder.g = U5.a_2(body.g(), body.d())
            return builder.a()
        }

        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any,
            font: c1.y_2,
            requestedWeight: c1.t_2,
            requestedStyle: Int
        ): Any {
            // Any non-Typeface value is returned as is, so callers can pass through values of
            // other types.
            if (typeface !is Typeface) {
                return typeface
            }
            // Weight is synthesized only when bit 1 is set, the requested weight differs from the
            // font's, the requested weight compares at or above c1.t_2.n, and the font's k is
            // below n's k.
            val synthesizeWeight = (synthesis and 1) != 0 && font.a != requestedWeight &&
                requestedWeight.a(c1.t_2.n) >= 0 && font.a.k < c1.t_2.n.k
            // Style needs bit 2 and a nonzero requested style; synthesis 3 enables both checks and
            // 0 disables both.
            val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != 0
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val weight = if (synthesizeWeight) requestedWeight.k else font.a.k
            // Only style 1 yields italic; another nonzero style still reaches Typeface.create but
            // with italic false.
            val italic = if (synthesizeStyle) requestedStyle == 1 else false
            return Typeface.create(typeface, weight, italic)
        }

        @JvmStatic
        fun pickMetric(isSubset: Boolean, typographyMetrics: C.o_2, index: Int): Int {
            // Casts m to a List and the indexed item to C.p_2; a wrong type throws
            // ClassCastException and a bad index throws IndexOutOfBoundsException.
            val item = (typographyMetrics.m as List<*>)[index] as C.p_2
            return if (isSubset) {
                item.p
            } else {
                item.q
            }
        }

        @JvmStatic
        fun updateAdDebugLogEnablement(context: Context) {
            // The result is cast to Boolean, so a value of any other type throws
            // ClassCastException.
            if (Z9.a.r() as Boolean) {
                val developmentSettings: Int
                try {
                    // An absent setting reads as 0 and ends the method with no update.
                    developmentSettings = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    u3.j_2.j(5)
                    return
                }
                if (developmentSettings != 0) {
                    // The flag is read inside a synchronized block on u3.g_2.b.
                    val enabled = synchronized(u3.g_2.b) {
                        u3.g_2.c
                    }
                    if (!enabled) {
                        val update = vf(context).u()
                        u3.j_2.f("Updating ad debug logging enablement.")
                        Ff.n(update, "AdDebugLogUpdater.updateEnablement")
                    }
                }
            }
        }

        // Capacity -2 is buffered, -1 conflated, 0 rendezvous, Int.MAX_VALUE unlimited
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): K5.h<E> {
            // Examples: (-2, SUSPEND) gives K5.h(K5.k_2.b); (-2, DROP_LATEST) gives K5.s_2(1,
            // DROP_LATEST); (-1, SUSPEND) gives K5.s_2(1, DROP_OLDEST); (0, DROP_OLDEST) gives
            // K5.s_2(1, DROP_OLDEST); (5, SUSPEND) gives K5.h(5). Int.MAX_VALUE ignores
            // onBufferOverflow, and negative values other than -1 and -2 take the else branch.
            return when (capacity) {
                -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    K5.h(K5.k_2.b)
                } else {
                    K5.s_2(1, onBufferOverflow)
                }
                -1 -> {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        // Conflated mode already fixes the overflow policy to DROP_OLDEST, so any
                        // other requested policy is rejected.
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    K5.s_2(1, BufferOverflow.DROP_OLDEST)
                }
                0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    K5.h(0)
                } else {
                    K5.s_2(1, onBufferOverflow)
                }
                Int.MAX_VALUE -> K5.h(Int.MAX_VALUE)
                else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    K5.h(capacity)
                } else {
                    K5.s_2(capacity, onBufferOverflow)
                }
            }
        }

        @JvmStatic
        fun contentTypeOf(contentHint: String): ContentType {
            return AndroidContentType(setOf(contentHint))
        }

        @Composable
        @JvmStatic
        fun PageTextCanvas(text: String, width: Dp, height: Dp, style: TextStyle) {
            val density = LocalDensity.current
            // toInt truncates; for example, 300.7 px becomes 300 px of measuring width.
            val widthPx = with(density) { width.toPx() }.toInt()
            with(density) { height.toPx() }
            val textMeasurer = rememberTextMeasurer()
            // Re-measures only when the text, the truncated width or the style changes; otherwise
            // the cached layout is reused.
            val layoutResult = remember(text, widthPx, style) {
                textMeasurer.measure(
                    AnnotatedString(text),
                    style = style.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    constraints = Constraints(maxWidth = widthPx)
                )
            }
            Canvas(modifier = Modifier.size(width, height)) {
                drawText(layoutResult)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun rememberVolumeButtonEventHandler(
            value: String,
            onValueChange: (String) -> Unit,
            onSearch: () -> Unit
        ) {
            // Read during composition, so the placeholder reflects the hint value as of the latest
            // recomposition.
            val hint = SearchState.hint.value
            // Remembered so the decoration box keeps the same interaction source across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onDone = { onSearch() },
                    onGo = { onSearch() },
                    onNext = { onSearch() },
                    onSearch = { onSearch() },
                    onSend = { onSearch() }
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = { Text(hint) }
                    )
                }
            )
        }

        @Composable
        @JvmStatic
        fun LoadingView(text: String = "\u52a0\u8f7d\u4e2d") {
            val loadingMessage = LocalLoadingMessage.current
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val color = v0.p_2.d
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = color,
                            strokeWidth = 2.dp,
                            trackColor = Color.Transparent,
                            strokeCap = StrokeCap.Butt
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(text, color = color)
                    }
                    // toString() lets a message of any type be shown as text.
                    Text(loadingMessage.toString(), color = v0.p_2.d)
                }
            }
        }

        @Composable
        @JvmStatic
        fun NoDataView() {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("NO DATA \u89e6\u8fbe\u8fb9\u754c", color = v0.p_2.d, fontSize = 20.sp)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LoadingLabel() {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("LOADING", color = v0.p_2.d, fontSize = 20.sp)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ReaderPage(result: PageState) {
            val viewModel: ReaderViewModel = viewModel()
            val pageWidth = with(LocalDensity.current) { viewModel.pageWidthPx.toDp() }
            val pageHeight = with(LocalDensity.current) { viewModel.pageHeightPx.toDp() }
            val textStyle by viewModel.textStyle.collectAsState()
            val adChecked = Ref.BooleanRef()
            val context = LocalContext.current.applicationContext
            // Keyed on result, so a new page cancels any running check, including one waiting in
            // its 3-second delay, and starts a new one.
            LaunchedEffect(result) {
                maybeShowAd(adChecked, context, result)
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The extra 60 dp holds the 45 dp title box plus the 15 dp counter box around the
                // text area.
                Box(Modifier.width(pageWidth).height(pageHeight + 60.dp)) {
                    when (result) {
                        is PageResolveResult.Page -> {
                            Column {
                                val content = result.content
                                Box(Modifier.height(45.dp), contentAlignment = Alignment.Center) {
                                    Text(content.title.toString(), color = Color(0xFF867254))
                                }
                                PageTextCanvas(content.text, pageWidth, pageHeight, textStyle)
                                Box(
                                    Modifier.height(15.dp).fillMaxWidth(),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    // The page index is zero-based and shown one-based; index 0 of
                                    // 12 pages shows "1/12".
                                    Text(
                                        "${content.position.pageIndex + 1}/${content.pageCount}",
                                        color = Color(0xFF867254)
                                    )
                                }
                            }
                        }
                        is PageResolveResult.Placeholder -> {
                            // Sentinel locations are compared with ==: (-1, -1, -1) shows
                            // NoDataView, (-2, -2, -2) shows LoadingLabel, and any other location
                            // shows LoadingView.
                            val noData = PageLocation(-1, -1, -1)
                            val loading = PageLocation(-2, -2, -2)
                            when (result.location) {
                                noData -> NoDataView()
                                loading -> LoadingLabel()
                                else -> LoadingView()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun maybeShowAd(adChecked: Ref.BooleanRef, context: Context, result: PageState) {
            if (adChecked.element) {
                return
            }
            // The flag is set before any other check, so a later call with the same ref returns at
            // once even if this call stopped at a later gate.
            adChecked.element = true
            // Mode 0 is private mode; a missing key reads as 0L, which the next check treats as no
            // install time.
            val installTime = context.getSharedPreferences("app_prefs", 0).getLong("install_time", 0L)
            val secondsSinceInstall = (System.currentTimeMillis() - installTime) / 1000
            if (installTime == 0L) {
                return
            }
            // 86400 s is 24 hours; no check happens during the first day after install.
            if ((System.currentTimeMillis() - installTime) / 1000 < 86400L) {
                val secondsSinceInstallNow = (System.currentTimeMillis() - installTime) / 1000
                return
            }
            val pageIndex = (result as? PageResolveResult.Page)?.content?.position?.pageIndex ?: return
            if (pageIndex < 5 || pageIndex % 6 != 0) {
                return
            }
            // first() suspends until the DataStore emits; a missing key gives 0, so the elapsed
            // time is huge and this gate passes.
            val lastAdTime = AppDataStore.dataStore.data
                .map { preferences -> preferences[AppDataStore.LAST_AD_TIME] ?: 0L }
                .first()
            if ((System.currentTimeMillis() - lastAdTime) / 1000 < AppConfig.settings.adGap) {
                return
            }
            // The roll covers 0..100 inclusive, 101 values; with readerXpPercent 30, rolls 0 to 30
            // pass, a 31/101 chance.
            val roll = (0..100).random()
            if (roll > AppConfig.settings.readerXpPercent) {
                return
            }
            AdEvents.send("LOAD_AD")
            // delay is cancellable, so if the effect is cancelled here, LOAD_AD has already been
            // sent but SHOW_AD never is.
            delay(3000L)
            AdEvents.send("SHOW_AD")
        }

        @JvmStatic
        fun subarrayContentToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            thisCollection: j5.f_2<*>
        ): String {
            // Initial capacity is only a size hint; the builder grows if elements print longer.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // Identity comparison, so an equal but distinct collection is still printed
                // normally.
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            builder.append("]")
            return builder.toString()
        }

        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            continuation.resume(Unit)
                        }
                    }
                    observer = startedObserver
                    // The observer is stored before it is added so that the finally block can
                    // remove it on both resumption and cancellation.
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        suspend fun bringIntoView(node: N0.j_2, boundsProvider: () -> Any?) {
            val modifierNode = node as o0.q_2
            val attached = modifierNode.k.x
            if (!attached) {
                return
            }
            if (!attached) {
                K0.a_2.b("visitAncestors called on an unattached node")
            }
            // The search starts at the node's o_3 link and first walks the rest of the node's own
            // layout node.
            var current: o0.q_2? = modifierNode.k.o_3
            var layoutNode: N0.H_2? = N0.l_2.v(node)
            var parent: S0.a_2? = null
            // Walks up the ancestors for the nearest node of kind 0x80000
            search@ while (layoutNode != null) {
                // Layout nodes whose aggregated bits lack 0x80000 are skipped without scanning
                // their individual nodes.
                if ((layoutNode.Q.f.n and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.m and 0x80000) != 0) {
                            var candidate: o0.q_2? = current
                            var stack: c0.e<o0.q_2>? = null
                            while (candidate != null) {
                                if (candidate is S0.a_2) {
                                    parent = candidate
                                    break@search
                                }
                                // An N0.k_2 with the bit is expanded through its delegate chain
                                // (z, then p) instead of being matched itself.
                                if ((candidate.m and 0x80000) != 0 && candidate is N0.k_2) {
                                    var delegate = candidate.z
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.m and 0x80000) != 0) {
                                            // With one matching delegate, the loop moves straight
                                            // to it; with several, the earlier candidate and each
                                            // later match are pushed on a 16-slot stack. For
                                            // example, delegates A (bit set), B (not set) and C
                                            // (bit set) leave A and C on the stack.
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = c0.e(arrayOfNulls<o0.q_2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.p
                                    }
                                    // A single match re-enters the loop on that delegate without
                                    // touching the stack.
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next candidate comes from N0.l_2.e(stack); when
                                // that yields null, the walk moves on to the next node in the
                                // chain.
                                candidate = N0.l_2.e(stack)
                            }
                        }
                        current = current.o_3
                    }
                }
                // Moves to the parent layout node and restarts at its Q.e node; the walk ends at
                // the root, where v() is null.
                layoutNode = layoutNode.v()
                current = layoutNode?.Q?.e
            }
            val bringIntoViewParent = parent ?: return
            // Coordinates are taken only after a parent was found, so nothing is computed when the
            // method returns early.
            val coordinates = N0.l_2.u(node)
            bringIntoViewParent.b0(coordinates, H0.d_2(8, boundsProvider, coordinates))
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                when (value) {
                    // A null value still creates the key, stored as a null String.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // An array's type is judged by its declared component type, not its
                        // elements. arrayOf(1, 2) has component Integer, which is Serializable, so
                        // it is stored with putSerializable. An Array<Any?> has component Object,
                        // so it throws even if every element is Serializable.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $canonicalName for key \"$key\""
                                )
                            }
                            bundle.putSerializable(key, value)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // The message uses the canonical name, which is null for anonymous and
                        // local classes.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2..36 inclusive; for example, 1 and 37 both throw, and the message shows the
            // range as 2..36.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun closeFinally(closeable: t2.c_2?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            if (cause != null) {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
                return
            }
            closeable.close()
        }

        @JvmStatic
        fun applyTranslationResponses(contentCapture: q0.d_2, responses: LongSparseArray<ViewTranslationResponse>) {
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) ?: continue
                val value = KO.h(response) ?: continue
                val text = value.text ?: continue
                val nodeWithBounds = contentCapture.c().b(key.toInt()) as V0.q_2? ?: continue
                val node = nodeWithBounds.a ?: continue
                val action = node.d.k.g(V0.l_2.l) as V0.a_2? ?: continue
                @Suppress("UNCHECKED_CAST")
                val callback = action.b as ((AnnotatedString) -> Boolean?)? ?: continue
                callback(AnnotatedString(text.toString()))
            }
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond ||
                Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        suspend fun performWithKey(target: j2.m_2, key: String) {
            target.b(key, Y0.F_2(19))
        }

        @JvmStatic
        fun toAutofillHints(contentType: ContentType): Array<String> {
            return (contentType as AndroidContentType).androidAutofillHints.toTypedArray()
        }

        @Composable
        @JvmStatic
        fun rememberBitmapResource(@DrawableRes resId: Int): ImageBitmap {
            val resources = LocalResources.current
            // The TypedValue is remembered and refilled in place on each composition instead of
            // being reallocated.
            val value = remember { TypedValue() }
            resources.getValue(resId, value, true)
            val path = value.string!!
            return remember(path.toString()) {
                val drawable = resources.getDrawable(resId, null)
                (drawable as BitmapDrawable).bitmap.asImageBitmap()
            }
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        @JvmStatic
        fun isEndToEnd(header: String): Boolean {
            return !"Connection".equals(header, ignoreCase = true) &&
                !"Keep-Alive".equals(header, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
                !"Proxy-Authorization".equals(header, ignoreCase = true) &&
                !"TE".equals(header, ignoreCase = true) &&
                !"Trailers".equals(header, ignoreCase = true) &&
                !"Transfer-Encoding".equals(header, ignoreCase = true) &&
                !"Upgrade".equals(header, ignoreCase = true)
        }

        @JvmStatic
        fun isWhitespaceChar(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                // The length check comes first so that reading index 8 cannot go out of bounds.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Char minus '0' gives the minor version digit; "HTTP/1.2 200" yields 2 and is
                // rejected.
                val httpMinorVersion = statusLine[7] - '0'
                if (httpMinorVersion != 0) {
                    if (httpMinorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = Protocol.HTTP_1_1
                }
            } else if (statusLine.startsWith("ICY ")) {
                codeStart = 4
            } else {
                if (!statusLine.startsWith("SOURCETABLE ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 12
                protocol = Protocol.HTTP_1_1
            }
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Exactly three characters are parsed; non-numeric text such as "HTTP/1.1 abc" throws.
            val code = statusLine.substring(codeStart, codeEnd).toIntOrNull()
                ?: throw ProtocolException("Unexpected status line: $statusLine")
            val message: String
            if (statusLine.length > codeEnd) {
                // Anything after the code must start with a space, so "HTTP/1.1 2000" throws.
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // codeStart + 4 skips the three code digits and the space.
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return StatusLine(protocol, code, message)
        }
    }
}

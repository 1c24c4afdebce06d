/*
 * Keeps the state of a reading screen: the loaded book, the position within it, the sheet and
 * loading flags with the loaded text, and the reader settings read from a preferences store. Book,
 * chapter lists and chapter text come from RxJava chains that first check out a site config for a
 * link and then flatMap into the next request. Each result is handled on the Android main thread,
 * and every subscription goes into one CompositeDisposable that is cleared with the view model.
 * Only getBook puts a book in place, so it has to succeed before fetchData, nextChapterType or the
 * position lookups can do anything.
 */
package com.jalsalin.slookandri.core.reader

import android.app.Application
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.network.NetBook
import com.jalsalin.slookandri.core.network.NetChapter
import com.jalsalin.slookandri.core.network.NetChapterGroup
import com.jalsalin.slookandri.core.network.NetContent
import com.jalsalin.slookandri.core.network.NetSiteConfig
import com.jalsalin.slookandri.core.network.service.RetrofitClientHtml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MainReaderViewModel(application: Application) : AndroidViewModel(application) {

    private val context = application.applicationContext

    /// 阅读设置
    val config: StateFlow<ReaderConfig> = getReaderConfig(context)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReaderConfig())

    /// 阅读状态
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /// 弹窗展示url
    val currentUrl = RetrofitClientHtml.currentUrl
    /**
     * Holds each Rx subscription started below, so onCleared can stop them all; a result that
     * arrives after that is not delivered.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Set only by getBook; fetchChapters replaces it with a copy that holds a newly loaded chapter
     * list, and reset sets it back to null.
     */
    private val _book: MutableStateFlow<Book?> = MutableStateFlow(null)
    /// 书籍
    val book: StateFlow<Book?> = _book.asStateFlow()

    private val _pagePosition: MutableStateFlow<PagePosition> = MutableStateFlow(PagePosition())
    /// 在book中的数据位置
    val pagePosition: StateFlow<PagePosition> = _pagePosition.asStateFlow()

    /**
     * Returns book, position and screen state to their initial values; the stored reader settings
     * are left as they are.
     */
    fun reset() {
        _book.value = null
        _pagePosition.value = PagePosition()
        _uiState.value = UiState()
    }

    fun updateFontSize(fontSize: Int) {
        viewModelScope.launch {
            // Only this key is written, so a change whose save is still in flight is kept.
            context.readerConfigStore.edit { it[ReaderConfigKeys.FONT_SIZE] = fontSize }
        }
    }

    fun updateLineHeight(lineHeight: Int) {
        viewModelScope.launch {
            // As with the font size, only this one key is edited.
            context.readerConfigStore.edit { it[ReaderConfigKeys.LINE_HEIGHT] = lineHeight }
        }
    }

    fun updateTheme(theme: Int) {
        viewModelScope.launch {
            context.readerConfigStore.edit { it[ReaderConfigKeys.THEME] = theme }
        }
    }

    fun resetConfig() {
        viewModelScope.launch {
            // Hands a whole default ReaderConfig to saveReaderConfig instead of editing a single
            // key.
            saveReaderConfig(context, ReaderConfig())
        }
    }

    fun toggleTopBottom() {
        // Each flag is flipped on its own, so if the two sheets ever differ they stay different
        // after a toggle.
        _uiState.update { state ->
            state.copy(showTopSheet = !state.showTopSheet, showBottomSheet = !state.showBottomSheet)
        }
    }

    fun showChapters() {
        // Opening the chapter list also closes the top and bottom sheets.
        _uiState.update { state ->
            state.copy(showTopSheet = false, showBottomSheet = false, showChaptersSheet = true)
        }
    }

    fun hideChapters() {
        _uiState.update { state ->
            state.copy(showChaptersSheet = false)
        }
    }

    fun toggleSourceList(flag: Boolean) {
        _uiState.update { state ->
            state.copy(showSourceList = flag)
        }
    }

    fun updatePagePosition(cgIndex: Int, cIndex: Int, pIndex: Int) {
        // The arguments are positional, so they fill PagePosition's first three parameters in that
        // order.
        _pagePosition.value = _pagePosition.value.copy(cgIndex, cIndex, pIndex)
    }

    /**
     * Throws if no book is loaded and indexes the group list directly, so cgIndex must be in
     * range. Example: at (0, 2) with 3 chapters in group 0 and 2 groups, 2 is not below 2, but 0
     * is below 1, so the result is NEXT_GROUP.
     */
    fun nextChapterType(): PageResultType {
        requireNotNull(_book.value) { "Book不可为空" }
        val cg = _book.value!!.chapterGroups[_pagePosition.value.cgIndex]
        if (_pagePosition.value.cIndex < cg.chapters.size - 1) {
            // 当前章节组内还有下一章
            return PageResultType.NEXT_CHAPTER
        }
        if (_pagePosition.value.cgIndex < _book.value!!.chapterGroups.size - 1) {
            // 下一个章节组
            return PageResultType.NEXT_GROUP
        }
        // 最后一页
        return PageResultType.LAST_PAGE
    }

    /**
     * Example: at (cgIndex 1, cIndex 4) in a group of 5 chapters, this gives NEXT_GROUP and target
     * (2, 0). If that group has no chapters yet, they are fetched first and this waits for them;
     * if the fetch fails or finds none, there is no next chapter.
     */
    suspend fun getNextChapterResult(): ChapterResult? {
        val cur = _book.value ?: return null
        val type = nextChapterType()
        val (cgIndex, cIndex) = when (type) {
            PageResultType.NEXT_CHAPTER -> {
                _pagePosition.value.cgIndex to _pagePosition.value.cIndex + 1
            }
            PageResultType.NEXT_GROUP -> {
                _pagePosition.value.cgIndex + 1 to 0 // 下一个章节组
            }
            PageResultType.LAST_PAGE -> return null
        }
        // 确保存在
        var group = cur.chapterGroups.getOrNull(cgIndex) ?: return null
        if (group.chapters.isEmpty()) { // 章节组的章节未加载：先加载
            // Suspends until fetchChapters calls back on the main thread; false, from an error or
            // an empty list, ends here with null.
            if (!suspendCancellableCoroutine { done -> fetchChapters(group) { done.resume(it) } }) return null
            // The loaded list is already in _book when the fetch reports.
            group = _book.value?.chapterGroups?.getOrNull(cgIndex) ?: return null
        }
        // For a new group cIndex is 0; this is null if the refreshed group has fewer chapters than
        // the target index.
        val next = group.chapters.getOrNull(cIndex) ?: return null
        return ChapterResult(ChapterPosition(cgIndex, cIndex), group, next)
    }

    /**
     * Loads the text of p.chapter and splits it into pages with the current font size and line
     * height; t carries the two floats and the TextMeasurer passed to calculatePageRanges. The
     * callback runs on the main thread only when a range list comes back, so a null split or a
     * network error gives no callback.
     */
    fun loadNextChapterContent(p: ChapterResult, t: Triple<Float, Float, TextMeasurer>, callBack: (List<PageRange>) -> Unit) {
        requireNotNull(_book.value) { "Book不可为空" }
        val chapter = p.chapter
        val bid = _book.value!!.link
        // The settings are read once, at call time; a change made while the request runs does not
        // affect this split.
        val fontSize = config.value.fontSize.sp
        val lineHeight = config.value.lineHeight.sp
        val textStyle = TextStyle(
            fontSize = fontSize,
            textAlign = TextAlign.Justify,
            lineHeight = lineHeight
        )
        val d = NetSiteConfig.checkout(bid, true).flatMap { config ->
            NetContent.checkout(chapter.link, config, _book.value!!)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ textPair ->
            // 切割数据
            val ranges = calculatePageRanges(textPair.first, t, textStyle)
            if (ranges != null){
                callBack(ranges)
            }
        }, {error -> error.printStackTrace()})
        disposables.add(d)
    }

    /**
     * Gives empty text when no book is held; it indexes directly, so the stored position must be
     * in range.
     */
    fun currentChapterTitle(): String {
        val cur = _book.value ?: return ""
        val cg = cur.chapterGroups[_pagePosition.value.cgIndex]
        return cg.chapters[_pagePosition.value.cIndex].title
    }

    /**
     * Sets loading, then stores the fetched book and calls success. Only the error branch here
     * clears loading, so after a success the flag stays true.
     */
    fun getBook(url: String, success: () -> Unit) {
        _uiState.update { state ->
            state.copy(loading = true)
        }
        val d =  NetSiteConfig.checkout(url, true).flatMap { config ->
            NetChapterGroup.checkout(url, config, true).flatMap { groups ->
                NetBook.checkout(url, config, groups, true)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({book ->
            _book.value = book
            success()
        }, {error ->
            _uiState.update { state ->
                state.copy(loading = false)
            }
            error.printStackTrace()
        })
        disposables.add(d)
    }

    /**
     * Reloads the groups, the book and the current group's chapters for the held book, then loads
     * the text at the current position. The indexes are read from _pagePosition when each step
     * runs; if one falls outside the new lists, the chain errors and loading is cleared.
     */
    fun fetchData() {
        val cur = _book.value ?: return
        // 1. 正在加载书籍 loading
        _uiState.update { state ->
            state.copy(loading = true)
        }
        val bid = cur.link
        val d = NetSiteConfig.checkout(bid, true).flatMap { config ->
            // 获取根据站点实例查询章节组实例
            NetChapterGroup.checkout(bid, config, true).flatMap { cgList ->
                // 获取章节结果集 获取完毕后需要确定章节位置和章节组数据
                cur.chapterGroups = cgList
                NetBook.checkout(bid, config, cgList, true).flatMap { book ->
                    val cg = cgList[_pagePosition.value.cgIndex]
                    NetChapter.checkout(cg, config, true)
                        .flatMap { chapters ->
                            cg.chapters = chapters
                            val c = chapters[_pagePosition.value.cIndex]
                            NetContent.checkout(c.link, config, book)
                        }
                }
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ textPair ->
            _uiState.update { state ->
                state.copy(loading = false, text = textPair.first)
            }
        }, { error ->
            _uiState.update { state ->
                state.copy(loading = false)
            }
            error.printStackTrace()
        })
        disposables.add(d)
    }

    /**
     * Loads the chapters of cg and puts them into a copy of the book for every group whose link
     * equals cg's, so collectors see a new value. Nothing is stored if no book is held, and loaded
     * gets true only for a non-empty list.
     */
    fun fetchChapters(cg: ChapterGroup, loaded: (Boolean) -> Unit = {}) {
        val bid = cg.link
        val d = NetSiteConfig.checkout(bid, true).flatMap { config ->
            NetChapter.checkout(cg, config, true)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ cl ->
            // 外部传入的章节函数需要单独处理需要 若当前数据相同 需要重新刷新数据
            _book.update { b ->
                b?.copy(chapterGroups = b.chapterGroups.map { g ->
                    if (g.link == cg.link) g.copy(chapters = cl) else g
                })
            }
            loaded(cl.isNotEmpty())
        }, { error ->
            error.printStackTrace()
            loaded(false)
        })
        disposables.add(d)
    }

    /**
     * Shows a fixed marker text at once, then the loaded content; on error the marker stays. cur
     * is the book held at call time.
     */
    fun fetchChapterContent(chapter: Chapter) {
        val cur = _book.value ?: return
        _uiState.update { state ->
            state.copy(text = "__清空__")
        }
        val bid = chapter.link
        val d = NetSiteConfig.checkout(bid, true).flatMap { config ->
            NetContent.checkout(chapter.link, config, cur)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ content ->
            _uiState.update { state ->
                state.copy(text = content.first)
            }
        }, { error ->
            error.printStackTrace()
        })
        disposables.add(d)
    }

    /**
     * Returns null only when no book is held; an index out of range throws instead.
     */
    fun getDataFromPosition(position: ChapterPosition): Pair<ChapterGroup, Chapter>? {
        val cur = _book.value ?: return null
        val cg = cur.chapterGroups[position.cgIndex]
        val c = cg.chapters[position.cIndex]
        return Pair(cg, c)
    }
}

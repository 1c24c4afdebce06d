/*
 * Backs a text reader screen. It exposes the reader settings as a StateFlow and keeps the sheet
 * visibility flags, the current page position and the loaded Book in separate StateFlows. It also
 * fetches chapter lists and chapter text over the network. Every fetch first resolves a site
 * configuration, then flatMaps into the chapter or content request and delivers its result on the
 * Android main thread. The navigation helpers read both the Book and the page position, so getBook
 * must have set a Book, and updatePagePosition must hold indexes inside it, before they are
 * called.
 */
package com.jalsalin.slookandri.core.reader_text

import android.app.Application
import android.content.Context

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
import com.jalsalin.slookandri.core.network.NetChapter
import com.jalsalin.slookandri.core.network.NetContent
import com.jalsalin.slookandri.core.network.NetSiteConfig
import com.jalsalin.slookandri.core.network.service.RetrofitClientHtml
import com.jalsalin.slookandri.core.singleton.TextReader

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every network subscription started here is added to disposables, so its lifetime is tied to this
 * ViewModel's onCleared.
 */
class MainReaderViewModel(application: Application) : AndroidViewModel(application) {
    private val context = application.applicationContext

    //阅读器的配置
    val config = getReaderConfig(context)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReaderConfig())

    // 更新字号
    fun updateFontSize(fontSize: Int) {
        // The write does not touch config directly; config changes only when the flow from
        // getReaderConfig emits again.
        viewModelScope.launch {
            // Only this key is written, so a change whose save is still in flight is kept.
            context.readerTextConfigStore.edit { it[ReaderConfigKeys.FONT_SIZE] = fontSize }
        }
    }

    // 更新行距
    fun updateLineHeight(lineHeight: Int) {
        viewModelScope.launch {
            context.readerTextConfigStore.edit { it[ReaderConfigKeys.LINE_HEIGHT] = lineHeight }
        }
    }

    // 更新主题
    fun updateTheme(theme: Int) {
        viewModelScope.launch {
            context.readerTextConfigStore.edit { it[ReaderConfigKeys.THEME] = theme }
        }
    }

    // 重置配置
    fun resetConfig() {
        // Writes a whole default ReaderConfig through saveReaderConfig, unlike the three updaters
        // above, which each edit a single key.
        viewModelScope.launch {
            saveReaderConfig(context, ReaderConfig())
        }
    }

    /**
     * 记录UI的状态
     */
    private val _uiState = MutableStateFlow(com.jalsalin.slookandri.core.reader_text.UiState())
    /**
     * The qualified name picks the package-level UiState, not the nested UiState declared in this
     * class; showChapters relies on that type's showChaptersSheet field.
     */
    val uiState: StateFlow<com.jalsalin.slookandri.core.reader_text.UiState> = _uiState.asStateFlow()

    //切换显示顶部条和底部条
    fun toggleTopBottom() {
        // Each flag is negated on its own, so the two bars stay in step only if they were equal
        // before. After showChapters both are false, and one toggle shows both.
        _uiState.update { it.copy(
            showTopSheet = !it.showTopSheet,
            showBottomSheet = !it.showBottomSheet
            )
        }
    }

    //展示侧边目录，同时隐藏顶部条和底部条
    fun showChapters() {
        _uiState.update { it.copy(showTopSheet = false, showBottomSheet = false, showChaptersSheet = true) }
    }

    //隐藏侧边目录
    fun hideChapters() {
        _uiState.update { it.copy(showChaptersSheet = false) }
    }

    /**
     * 记录当前页码所对应的数据点
     */
    private val _pagePosition = MutableStateFlow(PagePosition())
    val pagePosition = _pagePosition.asStateFlow()
    //更新记录的页码值
    fun updatePagePosition(cgIndex: Int, cIndex: Int, pIndex: Int) {
        // The copy keeps any other PagePosition fields. The indexes are stored unchecked, and
        // nextChapterType and currentChapterTitle index the Book with them directly.
        _pagePosition.value = _pagePosition.value.copy(
            cgIndex = cgIndex,
            cIndex = cIndex,
            pIndex = pIndex
        )
    }
    /**
     * 获取下一章内容的类型，有下一章/有下一卷/已到最后一页
     */
    fun nextChapterType(): PageResultType {
        // Throws IllegalArgumentException when no Book is set, and an out-of-range cgIndex throws
        // from the list lookup below.
        _book.value?:throw IllegalArgumentException("Book不可为空")
        val currentChapterGroup = _book.value!!.chapterGroups[_pagePosition.value.cgIndex]
        //查看章节组下是否有更多的章节
        if(_pagePosition.value.cIndex < currentChapterGroup.chapters.size - 1) return PageResultType.NEXT_CHAPTER
        //查看书籍下是否有更多的章节组
        if(_pagePosition.value.cgIndex < _book.value!!.chapterGroups.size - 1) return PageResultType.NEXT_GROUP
        //本书没有更多的章节和章节组了
        return PageResultType.LAST_PAGE
    }

    /**
     * 返回下一章节数据
     */
    fun getNextChapterResult(): ChapterResult? {
        // Returning null here when there is no Book keeps nextChapterType from throwing.
        val book = _book.value ?: return null
        val type = nextChapterType()
        val pair = when(type) {
            // From position (0, 2) in a first group of 3 chapters, with 2 groups, cIndex 2 is the
            // last chapter, so the type is NEXT_GROUP and the pair becomes (1, 0).
            PageResultType.NEXT_CHAPTER -> Pair(_pagePosition.value.cgIndex, _pagePosition.value.cIndex + 1)
            PageResultType.NEXT_GROUP -> Pair(_pagePosition.value.cgIndex + 1, 0)
            PageResultType.LAST_PAGE -> return null
        }
        val (cgIndex, cIndex) = pair
        // getOrNull turns a missing group, or an empty chapter list in the next group, into a null
        // result instead of an exception.
        val chapterGroup = book.chapterGroups.getOrNull(cgIndex) ?: return null
        val chapter = chapterGroup.chapters.getOrNull(cIndex) ?: return null
        return ChapterResult(ChapterPosition(cgIndex, cIndex), chapterGroup, chapter)
    }

    /**
     * 加载下一章节内容并分页，分页结果不为空时调用回调[callBack]
     */
    fun loadNextChapterContent(
        p: ChapterResult,
        t: Triple<Float, Float, TextMeasurer>,
        callBack: (List<PageRange>) -> Unit
    ) {
        _book.value?:throw IllegalArgumentException("Book不可为空")
        val chapter = p.chapter
        //获取 Book 的链接，获取站点资料
        val bookLink = _book.value!!.link
        // Font size and line height are read once when the call starts, so a settings change
        // during the request does not affect this pagination.
        val fontSize = config.value.fontSize.sp
        val lineSpacing = config.value.lineHeight.sp
        val textStyle = TextStyle(fontSize = fontSize, textAlign = TextAlign.Justify, lineHeight = lineSpacing)
        // The site config comes from the Book link here, while fetchChapterContent resolves it
        // from the chapter link. Only the first element of the content pair is paginated.
        disposables.add(
            NetSiteConfig.checkout(bookLink, true)
                .flatMap { siteConfig ->
                    NetContent.checkout(chapter.link, siteConfig, _book.value!!)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({content ->
                    val pageRanges = calculatePageRanges(content.first, t, textStyle)
                    // If calculatePageRanges returns null, or the request fails (errors are only
                    // printed), callBack never runs.
                    pageRanges?.let { callBack(it) }
                }, { it.printStackTrace() })
        )
    }

    /**
     * 获取当前的章节标题
     */
    fun currentChapterTitle(): String {
        // Gives an empty title when no Book is loaded. Unlike getNextChapterResult, indexes out of
        // range throw.
        val book = _book.value ?: return ""
        val chapterGroup = book.chapterGroups[_pagePosition.value.cgIndex]
        val chapter = chapterGroup.chapters[_pagePosition.value.cIndex]
        return chapter.title
    }

    /**
     * 记录本书的信息
     */
    private val _book = MutableStateFlow<Book?>(null)
    val book: StateFlow<Book?> = _book.asStateFlow()
    fun getBook(success: () -> Unit) {
        //TODO 测试数据
        val chapters = listOf(Chapter("title", "link"))
        val chapterGroups = listOf(ChapterGroup("title", "link", -1, -1, chapters, false))
        val book = Book("", "link", "author", chapterGroups)
        // The Book is set synchronously before success runs, so the callback can read book.value
        // at once.
        _book.value = book

        success()
    }

    /**
     * 这里是ui需要的状态的集合
     * 代表UI的切换状态
     */
    data class UiState(
        val text: String = "",
        val loading: Boolean = true,
        //顶部栏
        val showTopSheet: Boolean = false,
        //底部栏
        val showBottomSheet: Boolean = false,
        //目录
        val showChapters: Boolean = false,
        val selectedTab: Int = 0,
        //搜索章节组时的加载状态
        val searchingCatalog: Boolean = false,
    )

    //当前访问的网址
    val currentUrl = RetrofitClientHtml.currentUrl

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing pending subscriptions keeps results that arrive after the ViewModel ends from
        // updating its flows.
        disposables.clear()
        super.onCleared()
    }

    //从 TextReader 读取文本内容
    fun fetchData() {
        // Copies whatever TextReader.htmltext holds at call time and ends the loading state.
        _uiState.update { it.copy(text = TextReader.htmltext, loading = false) }
    }

    //获取章节组的章节们
    fun fetchChapters(cg: ChapterGroup) {
        // On success, the chapters of every group whose link equals cg.link are replaced, so
        // groups sharing a link all get the same list. With no Book the update leaves null, and
        // with no match the Book stays unchanged.
        disposables.add(
            NetSiteConfig.checkout(cg.link, true) // 获取 SiteConfig
                .flatMap { siteConfig -> // 使用已获取的 SiteConfig 直接调用章节解析
                    NetChapter.checkout(cg, siteConfig, true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chapters ->
                    _book.update { book->
                        book?.copy(
                            chapterGroups = book.chapterGroups.map { group ->
                                if(group.link == cg.link) group.copy(chapters = chapters) else group
                            }
                        )
                    }
                },{
                    it.printStackTrace()
                })
        )
    }

    //获取章节内容
    fun fetchChapterContent(chapter: Chapter) {
        // The Book captured here is the one passed to the content request, even if _book changes
        // meanwhile.
        val book = _book.value ?: return
        // The text holds this marker from before the request until content arrives, and keeps it
        // if the request fails, since errors are only printed.
        _uiState.update { it.copy(text = "__清空__") }
        disposables.add(
            NetSiteConfig.checkout(chapter.link, true) // 获取 SiteConfig
                .flatMap { siteConfig -> // 使用已获取的 SiteConfig 加载章节内容
                    NetContent.checkout(chapter.link, siteConfig, book)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    _uiState.update { it.copy(text = content.first) }
                },{
                    it.printStackTrace()
                })
        )
    }

    /**
     * 根据位置找到对应的章节组和章节
     */
    fun getDataFromPosition(position: ChapterPosition): Pair<ChapterGroup, Chapter>? {
        val book = _book.value ?: return null
        // Indexes are used unchecked, so a position outside the Book throws rather than returning
        // null.
        val chapterGroup = book.chapterGroups[position.cgIndex]
        val chapter = chapterGroup.chapters[position.cIndex]
        return Pair(chapterGroup, chapter)
    }
}

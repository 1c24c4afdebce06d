package com.jalsalin.slookandri.core.reader_text

/**
 * Outcome when turning past the current chapter's last page.
 */
enum class PageResultType {
    NEXT_CHAPTER, // 翻到下一章
    NEXT_GROUP,   // 需要切换到下一个章节组
    LAST_PAGE     // 已经到底
}

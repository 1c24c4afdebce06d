package com.jalsalin.slookandri.core.reader

/**
 * 分页结果
 */
enum class PageResultType {
    /**
     * Three outcomes: NEXT_CHAPTER, NEXT_GROUP and LAST_PAGE.
     */
    NEXT_CHAPTER, NEXT_GROUP,LAST_PAGE
}

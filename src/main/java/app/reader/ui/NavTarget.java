/*
 * Constants for navigation jumps; their ordinals follow declaration order, with NEXT_CHAPTER as 0.
 */
package app.reader.ui;

public enum NavTarget {     // 导航目标类型（下一章、下一分组、最后一页）
    NEXT_CHAPTER,
    NEXT_GROUP,
    LAST_PAGE,
}

package com.jalsalin.slookandri.core.model

/**
 * A userscript's run-at header; value is the header text and what the entity stores.
 */
enum class GFRunAt(val value: String) {
    DOCUMENT_START("document-start"),
    DOCUMENT_BODY("document-body"),
    DOCUMENT_END("document-end"),
    DOCUMENT_IDLE("document-idle"),
    CONTEXT_MENU("context-menu");

    companion object {
        // An unknown value gives null.
        fun fromValue(value: String): GFRunAt? = entries.firstOrNull { it.value == value }
    }
}

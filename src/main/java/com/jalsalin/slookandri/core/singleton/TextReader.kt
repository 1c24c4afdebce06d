/*
 * Holds one shared HTML string, empty until some caller assigns it.
 */
package com.jalsalin.slookandri.core.singleton

// 共享内容
object TextReader {
    var htmltext: String = ""
}

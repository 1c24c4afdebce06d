/*
 * Mutable script record holding source, JavaScript, run timing and an enabled flag that defaults
 * to true.
 */
package com.jalsalin.slookandri.core.model

data class RBScript(
    val id: String,
    var name: String,
    var version: String,
    val rulesJSON: String,
    var raw: String,
    var js: String,
    var runAt: String,
    var enable: Boolean = true
)

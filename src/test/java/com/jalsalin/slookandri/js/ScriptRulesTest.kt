/*
 * Checks the userscript header parser and the mapping between script models and stored rows, with
 * no app or database. A full header must give the first value of each single field, every match,
 * include and resource in order, and typed run-at and noframes. A header missing a required field
 * must be refused. A fully filled script must come back unchanged after toEntity and then toModel.
 */
package com.jalsalin.slookandri.js

import com.jalsalin.slookandri.core.model.GFRunAt
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.model.toModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The userscript header rules and the GFScript ↔ js_script row mapping the scripts tab rests on. */
class ScriptRulesTest {
    private val header = """
        // ==UserScript==
        // @namespace    http://example.org/ns
        // @name         Reader
        // @version      1.2
        // @name         Second name
        // @match        *://a.example/*
        // @include      http://b.example/*
        // @match        *://c.example/*
        // @resource     css http://example.org/a.css
        // @resource     logo   http://example.org/logo.png
        // @run-at       document-idle
        // @noframes     true
        // ==/UserScript==
        run();
    """.trimIndent()

    @Test
    fun headerGivesFirstValuesRepeatsInOrderAndTypedFields() {
        val script = JsParser.parse(header)!!
        assertEquals("Reader", script.name)
        assertEquals("http://example.org/ns", script.namespace)
        assertEquals("1.2", script.version)
        assertEquals(listOf("*://a.example/*", "*://c.example/*"), script.match)
        assertEquals(listOf("http://b.example/*"), script.include)
        assertEquals(mapOf("css" to "http://example.org/a.css", "logo" to "http://example.org/logo.png"), script.resource)
        assertEquals(GFRunAt.DOCUMENT_IDLE, script.runAt)
        assertEquals(true, script.noframes)
        assertEquals(true, script.status)
        // content keeps the whole text, header and body, exactly as it was given.
        assertEquals(header, script.content)
        // Unknown run-at and non-boolean noframes give null rather than a wrong value.
        val odd = JsParser.parse(header.replace("document-idle", "later").replace("@noframes     true", "@noframes yes"))!!
        assertNull(odd.runAt)
        assertNull(odd.noframes)
    }

    @Test
    fun textWithoutAValidHeaderIsRefused() {
        assertNull(JsParser.parse("console.log('no header');"))
        assertNull(JsParser.parse(""))
        // Each of name, namespace, version and one match or include is required.
        assertNull(JsParser.parse(header.replace("// @namespace    http://example.org/ns\n", "")))
        // The renamed tag is not read as @version, so a tag is not matched by its prefix alone.
        assertNull(JsParser.parse(header.replace("@version", "@ver")))
        // Both location tags are renamed, so the header has neither match nor include and is
        // refused even though the rest is complete.
        assertNull(JsParser.parse(header.replace("@match", "@m").replace("@include", "@i")))
        // A header line is only read up to its line break: a last line without one is not read.
        assertNull(JsParser.parse("// @name A\n// @namespace n\n// @match *://x/*\n// @version 1"))
    }

    @Test
    fun scriptAndRowMapFieldForField() {
        val script = GFScript(
            id = 7, name = "n", namespace = "ns", version = "v", description = "d", author = "a",
            license = "l", content = "c", status = false, match = listOf("m"), include = listOf("i"),
            exclude = listOf("e"), require = listOf("r"), resource = mapOf("k" to "v"),
            connect = listOf("co"), grant = listOf("g"), downloadURL = "du", updateURL = "uu",
            homepageURL = "hu", supportURL = "su", icon = "ic", runAt = GFRunAt.DOCUMENT_START,
            noframes = true, antifeatures = listOf("af"),
        )
        val entity = script.toEntity()
        // status is set to false, unlike a freshly parsed script, which the first test shows
        // starting as true.
        assertEquals(false, entity.status)
        // runAt is stored in its header text form, document-start, not as the enum name.
        assertEquals("document-start", entity.runAt)
        assertEquals(listOf("co"), entity.connect)
        assertEquals("uu", entity.updateURL)
        // The round trip must give back an equal script, so every field set above, including the
        // lists and the resource map, is carried through both mappings.
        assertEquals(script, entity.toModel())
    }
}

/*
 * Reads a userscript header made of "// @key value" lines into a GFScript. The text is first
 * flattened so that every line ends in a backtick. parseValue then takes the first value of a
 * single-valued key, and parseRepeatValues collects every occurrence of a repeatable key.
 * parseKeyValue splits resource lines into name-to-URL pairs. A GFScript is built only when name,
 * namespace, version and at least one match or include are present; otherwise the result is null.
 */
package com.jalsalin.slookandri.js

import com.jalsalin.slookandri.core.model.GFRunAt
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.RegexTemplate
import com.jalsalin.slookandri.core.parser.Parser

object JsParser {
    fun parse(content: String): GFScript? {
        // Collapse line breaks into "`" so every header line ends with a marker
        val flattened = Parser.templateReplace(content, RegexTemplate("\\n+", "`"))

        // The key must be followed by at least one space, so "name" does not pick up the "//
        // @namespace …" line.
        val name = parseValue(flattened, "name")
        val namespace = parseValue(flattened, "namespace")
        val version = parseValue(flattened, "version")
        val description = parseValue(flattened, "description")
        val author = parseValue(flattened, "author")
        val license = parseValue(flattened, "license")
        val match = parseRepeatValues(flattened, "match")
        val include = parseRepeatValues(flattened, "include")
        val exclude = parseRepeatValues(flattened, "exclude")
        val require = parseRepeatValues(flattened, "require")
        val resource = parseKeyValue(flattened, "resource")
        val connect = parseRepeatValues(flattened, "connect")
        val grant = parseRepeatValues(flattened, "grant")
        val downloadURL = parseValue(flattened, "downloadURL")
        val updateURL = parseValue(flattened, "updateURL")
        val homepageURL = parseValue(flattened, "homepageURL")
        val supportURL = parseValue(flattened, "supportURL")
        val icon = parseValue(flattened, "icon")
        val runAt = parseValue(flattened, "run-at")
        // A bare flag means true; otherwise only exactly "true" or "false" becomes a Boolean, and any
        // other value gives null.
        val noframes = parseValue(flattened, "noframes")?.ifBlank { null }
            ?: if (Regex("// @noframes[ ]*`").containsMatchIn(flattened)) "true" else null
        val antifeatures = parseRepeatValues(flattened, "antifeature")

        if(name != null && namespace != null && version != null && (match != null || include != null)){
            // Gets a null id and status true, and keeps the original unflattened text as content;
            // run-at text is mapped through GFRunAt.fromValue only when present.
            return GFScript(
                id = null,
                name = name,
                namespace = namespace,
                version = version,
                description = description,
                author = author,
                license = license,
                content = content,
                status = true,
                match = match,
                include = include,
                exclude = exclude,
                require = require,
                resource = resource,
                connect = connect,
                grant = grant,
                downloadURL = downloadURL,
                updateURL = updateURL,
                homepageURL = homepageURL,
                supportURL = supportURL,
                icon = icon,
                runAt = if(runAt != null) GFRunAt.fromValue(runAt) else null,
                noframes = noframes?.toBooleanStrictOrNull(),
                antifeatures = antifeatures
            )
        }
        return null
    }

    fun parseValue(content: String, key: String): String? {
        // The lazy group stops at the first backtick, so it captures the rest of that one header
        // line, and the lazy leading part selects the earliest occurrence; for example, "//
        // @version 1.2`" with key "version" gives "1.2".
        val pattern = "^.*?// @$key[ ]+(.*?)`.*$"
        val regex = Regex(pattern, RegexOption.MULTILINE)
        val template = RegexTemplate(regex.pattern, "\$1")
        return Parser.templateReplaceOptional(content, template)
    }

    fun parseRepeatValues(content: String, key: String): List<String>? {
        val pattern = "// @$key[ ]+(.*?)`"
        val regex = Regex(pattern)

        // findAll returns every non-overlapping occurrence in order, and each match is run through
        // the same pattern again to pull out group 1. Two lines "// @match a`" and "// @match b`"
        // give [a, b], and no occurrences gives null.
        val groups = regex.findAll(content)
        val values = mutableListOf<String>()
        groups.forEach {
            Parser.templateReplaceOptional(
                it.value,
                RegexTemplate(pattern, "\$1")
            )?.let { it1 ->
                values.add(it1)
            }
        }
        return if (values.isNotEmpty()) values else null
    }

    fun parseKeyValue(content: String, key: String): Map<String, String>? {
        // Each resource line is a name, then spaces, then its URL, e.g. "// @resource css
        // https://a.example/a.css`" gives "css" to "https://a.example/a.css".
        val lines = parseRepeatValues(content, key) ?: return null
        // If a line has no space, both substringBefore and substringAfter return the whole value,
        // so it maps to itself. When a name repeats, associate keeps the last pair.
        return lines.associate { it.substringBefore(' ') to it.substringAfter(' ').trim() }
    }
}

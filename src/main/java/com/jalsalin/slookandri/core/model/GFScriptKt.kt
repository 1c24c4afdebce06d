/*
 * Converts scripts between the GFScript model and JsScriptEntity in both directions, copying
 * fields one to one except runAt, which passes between GFRunAt and its value form.
 */
@file:JvmName("GFScriptKt")

package com.jalsalin.slookandri.core.model

import com.jalsalin.slookandri.core.storage.jsscript.JsScriptEntity

fun GFScript.toEntity(): JsScriptEntity {
    // The destructuring follows GFScript's constructor parameter order by position, so reordering
    // those parameters silently shifts values between locals. Status lands in the local named
    // enabled.
    val (id, name, namespace, version, description, author, license, content, enabled, match, include, exclude, require, resource, connect, grant, downloadURL, updateURL, homepageURL, supportURL, icon, runAt, noframes, antifeatures) = this
    // These arguments are positional, so their order must match JsScriptEntity's constructor
    // parameters exactly.
    return JsScriptEntity(
        id,
        name,
        namespace,
        version,
        description,
        author,
        license,
        content,
        enabled,
        match,
        include,
        exclude,
        require,
        resource,
        connect,
        grant,
        downloadURL,
        updateURL,
        homepageURL,
        supportURL,
        icon,
        // the entity stores runAt as its string value
        runAt?.value,
        noframes,
        antifeatures,
    )
}

fun JsScriptEntity.toModel(): GFScript {
    // Named arguments make this direction independent of parameter order. A null runAt stays null
    // rather than being passed to fromValue.
    return GFScript(
        id = id,
        name = name,
        namespace = namespace,
        version = version,
        description = description,
        author = author,
        license = license,
        content = content,
        status = status,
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
        runAt = runAt?.let { GFRunAt.fromValue(it) },
        noframes = noframes,
        antifeatures = antifeatures,
    )
}

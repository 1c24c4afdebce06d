@file:JvmName("GFScriptKt")

package com.jalsalin.slookandri.core.model

import J4.c_2

fun GFScript.toEntity(): c_2 {
    // Destructuring is positional, so the local named enabled receives status. Names here do not
    // bind to properties by name.
    val (id, name, namespace, version, description, author, license, content, enabled, match, include, exclude, require, resource, connect, grant, downloadURL, updateURL, homepageURL, supportURL, icon, runAt, noframes, antifeatures) = this
    return c_2(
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

/**
 * Reverses toEntity field for field. Only runAt is converted, and a null stored runAt stays null.
 */
fun c_2.toModel(): GFScript {
    // runAt is rebuilt from its stored string through GFRunAt.fromValue.
    return GFScript(
        id = a,
        name = b,
        namespace = c,
        version = d,
        description = e,
        author = f,
        license = g,
        content = h,
        status = i,
        match = j,
        include = k,
        exclude = l,
        require = m,
        resource = n,
        connect = o,
        grant = p,
        downloadURL = q,
        updateURL = r,
        homepageURL = s,
        supportURL = t,
        icon = u,
        runAt = v?.let { GFRunAt.fromValue(it) },
        noframes = w,
        antifeatures = x,
    )
}

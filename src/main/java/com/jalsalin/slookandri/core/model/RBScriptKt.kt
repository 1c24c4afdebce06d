/*
 * Maps scripts between the in-memory model and its storage entity, copying all eight fields by
 * name in each direction; the file annotation fixes the Java-visible class name.
 */
@file:JvmName("RBScriptKt")

package com.jalsalin.slookandri.core.model

import com.jalsalin.slookandri.core.storage.jsscript.RBScriptEntity

fun RBScript.toEntity(): RBScriptEntity {
    return RBScriptEntity(
        id = id,
        name = name,
        version = version,
        rulesJSON = rulesJSON,
        raw = raw,
        js = js,
        runAt = runAt,
        enable = enable
    )
}

fun RBScriptEntity.toModel(): RBScript {
    return RBScript(
        id = id,
        name = name,
        version = version,
        rulesJSON = rulesJSON,
        raw = raw,
        js = js,
        runAt = runAt,
        enable = enable
    )
}

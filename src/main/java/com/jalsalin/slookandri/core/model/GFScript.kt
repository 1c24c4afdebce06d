/*
 * Holds one script as a serializable value: its source text in content, plus optional metadata
 * such as match lists, resources, URLs and runAt. The id defaults to null, and status defaults to
 * true.
 */
package com.jalsalin.slookandri.core.model

import kotlinx.serialization.Serializable

/**
 * Only name, version and content have no default, so every construction must pass them. All other
 * fields are var and can be edited in place, except id, which is fixed once the object is built.
 */
@Serializable
data class GFScript (
    val id: Long? = null,
    var name: String,
    var namespace: String? = null,
    var version: String,
    var description: String? = null,
    var author: String? = null,
    var license: String? = null,
    var content: String,
    var status: Boolean = true,
    var match: List<String>? = null,
    var include: List<String>? = null,
    var exclude: List<String>? = null,
    var require: List<String>? = null,
    var resource: Map<String, String>? = null,
    var connect: List<String>? = null,
    var grant: List<String>? = null,
    var downloadURL: String? = null,
    var updateURL: String? = null,
    var homepageURL: String? = null,
    var supportURL: String? = null,
    var icon: String? = null,
    var runAt: GFRunAt? = null,
    var noframes: Boolean? = null,
    var antifeatures: List<String>? = null,
    )

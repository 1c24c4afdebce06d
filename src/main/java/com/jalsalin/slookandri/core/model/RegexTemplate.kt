package com.jalsalin.slookandri.core.model

data class RegexTemplate(
    val origin: String,
    val replace: String
) {
    // Replaces every env key found in the text with its value
    private fun applyEnv(env: Map<String, String>, money: String): String {
        var result = money
        // This is plain text replacement, not regex, and a value that contains a later key gets
        // replaced again.
        env.forEach { (k, v) ->
            result = result.replace(k, v)
        }
        return result
    }

    fun replacingEnv(env: Map<String, String>): RegexTemplate {
        return RegexTemplate(applyEnv(env, origin), applyEnv(env, replace))
    }
}

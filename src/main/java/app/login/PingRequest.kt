/*
 * Pings through repository.c with target 0f, either with an H_2 around an empty G_2 or with
 * defaults.
 */
package app.login

import r.G_2
import r.H_2
import r.c_2

class PingRequest(private val repository: c_2) {
    suspend fun ping() {
        val callback = H_2(
            G_2().apply {
            }
        )
        repository.c(0f, callback)
    }

    /**
     * 只传入目标值，其余参数使用默认值
     */
    suspend fun pingWithoutCallback() {
        repository.c(0f)
    }
}

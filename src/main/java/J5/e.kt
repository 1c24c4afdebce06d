package J5

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object e {
    @JvmField
    val a: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while building the main-thread context is swallowed and yields null.
        val mainContext = runCatching { d_2(a(Looper.getMainLooper())) }.getOrNull()
    }

    // Creates an asynchronous handler through the reflectively looked-up Handler.createAsync.
    @JvmStatic
    fun a(looper: Looper): Handler {
        // The receiver is null because createAsync is static. Where the method is absent, this
        // throws, and init's runCatching absorbs it.
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        return handler as Handler
    }
}

/*
 * Implements a four-argument function whose branch is picked by type, with target holding the
 * object that branch works on. Branch 0 forwards an item to a content callback unless the composer
 * says to skip it. Branch 1 resolves a typeface and chains results onto target, and any other type
 * hands the query to target before building a cursor.
 */
package app.coroutines

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

class ResourceFunction(
    val type: Int, val target: Any?
) : ((Any?, Any?, Any?, Any?) -> Any?) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (type) {
        0 -> {
            val content = target as i0.e
            val item = p1 as B.c_2
            p2 as Int
            val composer = p3 as a0.q_2
            var changed = p4 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(item)) 4 else 2)
            }
            // content runs only when composer.O returns true; otherwise composer.R() is called
            // instead.
            if (composer.O(changed and 1, (changed and 0x83) != 130)) {
                content.e(item, composer, changed and 0xe)
            } else {
                composer.R()
            }
            Unit
        }

        1 -> {
            val intrinsics = target as g1.c_2
            val family = p1 as c1.i_2
            val weight = p2 as c1.t_2
            val style = p3 as c1.p_2
            val synthesis = p4 as c1.q_2
            val resolved = (intrinsics.o as c1.k_2).b(family, weight, style.a, synthesis.a)
            // A D_2 result already carries its Typeface in k and is not chained onto intrinsics.t.
            if (resolved !is app.flow.D_2) {
                // Keep a reference to every resolved result so it is not collected
                val holder = V3.e(resolved, intrinsics.t)
                intrinsics.t = holder
                holder.n as Typeface
            } else {
                resolved.k as Typeface
            }
        }

        else -> {
            val handler = target as u2.e
            // The database argument is cast but never used.
            p1 as SQLiteDatabase?
            val driver = p2 as SQLiteCursorDriver?
            val sql = p3 as String?
            val query = p4 as SQLiteQuery?
            handler.d(v2.h(query!!))
            // query must be non-null, because the !! above throws before the handler or cursor
            // sees it.
            SQLiteCursor(driver, sql, query)
        }
    }
}

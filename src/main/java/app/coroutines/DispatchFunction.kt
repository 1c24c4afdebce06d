/*
 * Implements a single-argument function whose behaviour is picked by the integer type fixed at
 * construction. invoke casts its argument to whatever the chosen branch expects, so a caller must
 * pair each type with a matching argument or get a ClassCastException. The branches build values
 * from two-element lists, negate Ints, and measure text ranges around a cursor. Others register
 * six classes in a module, read rows from BookShelfTable or RBScriptTable, filter PROCESS_TEXT
 * activities, or delete script rows by name pattern. No state is kept between calls, and every
 * database statement is closed before its branch returns.
 */
package app.coroutines

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.bookshelf.BookShelfEntity
import app.bookshelf.BookShelfStore
import app.di.DefinitionFactory
import app.flipread.FlipReadDao
import app.functions.BookRepository
import app.functions.RBScriptEntity
import app.localbook.LocalBookDao
import app.scripts.RBScriptDao
import com.jalsalin.slookandri.core.storage.AppDatabase

/**
 * type is read only by invoke; any value outside 0 to 28 falls through to the delete branch at the
 * end.
 */
class DispatchFunction(val type: Int) :
    ((Any?) -> Any?) {

    /**
     * Both arguments are ignored: type is always set to 2 and origin is not stored.
     */
    constructor(type: Int, origin: B.u_2) : this(2)

    /**
     * Branches 0, 2, 17 and 18 only cast p1 and return null or Unit, so their only observable
     * effect is the exception thrown for a mismatched argument.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            p1 as Int
            null
        }

        1 -> {
            // The list needs at least two elements, both Int, passed on in index order.
            val list = p1 as List<*>
            B.C_2(list[0] as Int, list[1] as Int)
        }

        2 -> {
            p1 as D.g0_2
            Unit
        }

        3 -> {
            val list = p1 as List<*>
            C.x_2(list[0] as Int, list[1] as Int)
        }

        4 -> {
            // The Int is checked but not used, so every input gives the same result.
            p1 as Int
            j5.q_2.k
        }

        5 -> {
            // Any Int argument yields -1.
            p1 as Int
            -1
        }

        6 -> {
            val list = p1 as List<*>
            val first = list[0] as Int
            // list[1] must be a Float, not a Double or Int, or the cast throws; the whole list is
            // also passed as the second argument of E.b_2.
            val second = list[1] as Float
            E.c_2(first, second, E.b_2(0, list))
        }

        7 -> {
            val target = p1 as x0.e
            // 1px line along the bottom edge, from (0, height) to (width, height)
            val height = Float.fromBits((target.d() and 0xffffffffL).toInt())
            val color = v0.v_2.c(855638016)
            // The raw bits of 0.0f are 0, so shifting them left 32 places puts x = 0 in the start
            // point.
            val left = 0.0f.toRawBits().toLong()
            // Each point packs x into the high 32 bits and y into the low 32; masking y with
            // 0xffffffff stops a negative float's sign-extended bits from overwriting x.
            x0.e.n0(
                target, color,
                (height.toRawBits().toLong() and 0xffffffffL) or (left shl 32),
                (Float.fromBits((target.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (height.toRawBits().toLong() and 0xffffffffL),
                1.0f,
                0,
                496
            )
            Unit
        }

        // Branches 8 to 11 are identical; Int.MIN_VALUE negates to itself because of overflow.
        8 -> {
            -(p1 as Int)
        }

        9 -> {
            -(p1 as Int)
        }

        10 -> {
            -(p1 as Int)
        }

        11 -> {
            -(p1 as Int)
        }

        12 -> {
            // True only for a null argument; any other value gives false.
            p1 == null
        }

        13 -> {
            // Returns the argument itself once the cast succeeds.
            p1 as F2.c_2
        }

        14 -> {
            val semantics = p1 as V0.x_2
            semantics.b(V0.t_2.e, Unit)
            Unit
        }

        15 -> {
            val module = p1 as v6.a_2
            // All six registrations share one qualifier, and each class gets a DefinitionFactory
            // of a distinct type from 12 to 17, registered in the order listed.
            val rootQualifier = y6.a_2.c
            module.a(t6.b_2(r6.b_2(rootQualifier, AppDatabase::class, DefinitionFactory(12))))
            module.a(t6.b_2(r6.b_2(rootQualifier, RBScriptDao::class, DefinitionFactory(13))))
            module.a(t6.b_2(r6.b_2(rootQualifier, FlipReadDao::class, DefinitionFactory(14))))
            module.a(t6.b_2(r6.b_2(rootQualifier, LocalBookDao::class, DefinitionFactory(15))))
            module.a(t6.b_2(r6.b_2(rootQualifier, BookShelfStore::class, DefinitionFactory(16))))
            module.a(t6.b_2(r6.b_2(rootQualifier, BookRepository::class, DefinitionFactory(17))))
            Unit
        }

        16 -> {
            // Rows come newest first by cachedAt, and the finally block closes the statement even
            // if a column lookup or read throws.
            val statement =
                (p1 as t2.a_2).h0("SELECT * FROM BookShelfTable ORDER BY cachedAt DESC")
            try {
                // Column indices are resolved by name once before the loop, so the column order of
                // SELECT * does not matter.
                val idIndex = T4.c_2.x(statement, "id")
                val urlIndex = T4.c_2.x(statement, "url")
                val titleIndex = T4.c_2.x(statement, "title")
                val iconIndex = T4.c_2.x(statement, "icon")
                val coverIndex = T4.c_2.x(statement, "cover")
                val bookNameIndex = T4.c_2.x(statement, "bookName")
                val isBookIndex = T4.c_2.x(statement, "isBook")
                val dayIndex = T4.c_2.x(statement, "day")
                val timeIndex = T4.c_2.x(statement, "time")
                val cachedAtIndex = T4.c_2.x(statement, "cachedAt")
                val list = ArrayList<BookShelfEntity>()
                // The loop runs while d0() returns true, one row per pass; an empty table yields
                // an empty list.
                while (statement.d0()) {
                    // id is read as a Long and narrowed to Int, so values outside Int range wrap.
                    val id = statement.getLong(idIndex).toInt()
                    // Each nullable text column is checked with isNull first, so SQL NULL becomes
                    // Kotlin null.
                    val url = if (statement.isNull(urlIndex)) null else statement.Q(urlIndex)
                    val title = if (statement.isNull(titleIndex)) null else statement.Q(titleIndex)
                    val icon = if (statement.isNull(iconIndex)) null else statement.Q(iconIndex)
                    val cover = if (statement.isNull(coverIndex)) null else statement.Q(coverIndex)
                    val bookName =
                        if (statement.isNull(bookNameIndex)) null else statement.Q(bookNameIndex)
                    // isBook is stored as an integer; any nonzero value reads as true.
                    val isBook = statement.getLong(isBookIndex).toInt() != 0
                    val day = if (statement.isNull(dayIndex)) null else statement.Q(dayIndex)
                    val time = if (statement.isNull(timeIndex)) null else statement.Q(timeIndex)
                    val cachedAt = statement.getLong(cachedAtIndex)
                    list.add(
                        BookShelfEntity(
                            id, url, title, icon, cover, bookName, isBook, day, time, cachedAt
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }

        17 -> {
            p1 as Y0.M_2
            Unit
        }

        18 -> {
            p1 as d1.t_2
            Unit
        }

        19 -> {
            // Range covering the code point (or emoji) just before the cursor
            val state = p1 as T.M_2
            val text = state.g.l
            // The cursor sits in the low 32 bits of state.f.
            val cursor = (state.f and 0xffffffffL).toInt()
            // At cursor 0 nothing precedes it, so offset is -1 and the branch returns null.
            val offset = if (cursor > 0) {
                val breaker = I.N_2.q()
                // Without a breaker, the code steps back one code point, so a surrogate pair
                // counts as one step.
                if (breaker == null) {
                    if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                } else {
                    // The breaker is asked for the boundary before cursor - 1; a negative answer
                    // falls back to the code-point step.
                    val preceding = breaker.b(text, cursor - 1)
                    if (preceding < 0) {
                        if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        preceding
                    }
                }
            } else {
                -1
            }
            if (offset == -1) {
                null
            } else {
                // The first argument is the distance back from the cursor and the second is 0;
                // e.g. cursor 5 with offset 3 gives (2, 0).
                d1.e((state.f and 0xffffffffL).toInt() - offset, 0)
            }
        }

        20 -> {
            val state = p1 as T.M_2
            val text = state.g.l
            // I.N_2.m returns -1 when there is no following position, which yields null.
            val next = I.N_2.m(text, (state.f and 0xffffffffL).toInt())
            if (next != -1) {
                // The distance forward goes second; e.g. cursor 4 and next 6 give (0, 2).
                d1.e(0, next - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }

        21 -> {
            val state = p1 as T.M_2
            // Branches 21 and 23 pass the distance back from the cursor first and 0 second; 22 and
            // 24 pass 0 first and the distance forward second; a null position gives null in all
            // four.
            val position = state.e()
            if (position != null) {
                d1.e((state.f and 0xffffffffL).toInt() - position.toInt(), 0)
            } else {
                null
            }
        }

        22 -> {
            val state = p1 as T.M_2
            val position = state.d()
            if (position != null) {
                d1.e(0, position.toInt() - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }

        23 -> {
            val state = p1 as T.M_2
            val position = state.c()
            if (position != null) {
                d1.e((state.f and 0xffffffffL).toInt() - position.toInt(), 0)
            } else {
                null
            }
        }

        24 -> {
            val state = p1 as T.M_2
            val position = state.b()
            if (position != null) {
                d1.e(0, position.toInt() - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }

        25 -> {
            val list = p1 as List<*>
            // list[1] must be a Boolean, where true selects Vertical, and list[0] must be a Float,
            // passed after the orientation.
            val orientation = if (list[1] as Boolean) {
                v.l0_2.Vertical
            } else {
                v.l0_2.Horizontal
            }
            I.o0_2(orientation, list[0] as Float)
        }

        // The safe cast returns null instead of throwing when the argument is not also an I5.r_2.
        26 -> {
            (p1 as m5.f_2) as? I5.r_2
        }

        27 -> {
            val context = p1 as Context
            // Lists activities that accept PROCESS_TEXT for plain text, with no extra query flags.
            val queryIntentActivities =
                context.packageManager.queryIntentActivities(
                    Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0
                )
            // This app's own activities are always kept; other apps' activities are kept only when
            // exported and either unguarded or guarded by a permission this app already holds.
            queryIntentActivities.filter {
                context.packageName == it.activityInfo.packageName ||
                        it.activityInfo.exported &&
                        it.activityInfo.permission
                            .let { permission ->
                                permission == null ||
                                        context.checkSelfPermission(permission) ==
                                        PackageManager.PERMISSION_GRANTED
                            }
            }
        }

        28 -> {
            // Only rows with enable = 1 are read, and the statement is closed in finally.
            val statement =
                (p1 as t2.a_2).h0("SELECT * FROM RBScriptTable WHERE `enable` = 1")
            try {
                val idIndex = T4.c_2.x(statement, "id")
                val nameIndex = T4.c_2.x(statement, "name")
                val versionIndex = T4.c_2.x(statement, "version")
                val rulesJsonIndex = T4.c_2.x(statement, "rulesJSON")
                val rawIndex = T4.c_2.x(statement, "raw")
                val jsIndex = T4.c_2.x(statement, "js")
                val runAtIndex = T4.c_2.x(statement, "runAt")
                val enableIndex = T4.c_2.x(statement, "enable")
                val list = ArrayList<RBScriptEntity>()
                while (statement.d0()) {
                    // Unlike the shelf query, id here is nullable text.
                    val id = if (statement.isNull(idIndex)) null else statement.Q(idIndex)
                    val name = if (statement.isNull(nameIndex)) null else statement.Q(nameIndex)
                    val version =
                        if (statement.isNull(versionIndex)) null else statement.Q(versionIndex)
                    val rulesJSON =
                        if (statement.isNull(rulesJsonIndex)) null else statement.Q(rulesJsonIndex)
                    val raw = if (statement.isNull(rawIndex)) null else statement.Q(rawIndex)
                    val js = if (statement.isNull(jsIndex)) null else statement.Q(jsIndex)
                    val runAt = if (statement.isNull(runAtIndex)) null else statement.Q(runAtIndex)
                    // Because of the WHERE clause, every returned row reads as true here.
                    val enable = statement.getLong(enableIndex).toInt() != 0
                    list.add(RBScriptEntity(id, name, version, rulesJSON, raw, js, runAt, enable))
                }
                list
            } finally {
                statement.close()
            }
        }

        else -> {
            // The single parameter is bound to the pattern, so names containing .sys. anywhere are
            // removed; in LIKE, % matches any run of characters and the dot is literal.
            val statement =
                (p1 as t2.a_2).h0("DELETE FROM RBScriptTable WHERE name LIKE ?")
            try {
                statement.P("%.sys.%", 1)
                // d0() runs once to execute the delete, and its result is discarded.
                statement.d0()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}

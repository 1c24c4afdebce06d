/*
 * Runs one of thirty lambda bodies, chosen by the fixed index, on a single untyped argument that
 * each branch casts to the type it needs. Branches 0 to 3 run SQL on a connection object: two read
 * whole tables into entity lists and two empty a table. Other branches fill value-at-number
 * tables, pack two floats into one Long and unpack them, set keys on receivers, and rebuild
 * objects from lists of saved slots. Because the index never changes, one instance always runs the
 * same branch.
 */
package app.functions

import N0.C0_2
import N0.M_2
import N0.l_2
import T.I_2
import V0.t_2
import V0.v_2
import V0.x_2
import V2.h
import X.H0_2
import X.O1_2
import X.q_2
import Y.O_2
import Y0.E_2
import Y0.H_2
import Y0.N_2
import Y0.g_2
import Y0.r_2
import Y0.u_2
import android.webkit.WebView
import app.history.WebHistoryEntity
import com.google.android.gms.internal.ads.wH
import d1.i_2
import r.G_2
import r.m_2
import v0.F_2

/** Runs one of several single-argument lambdas, chosen by [index]. */
class LambdaDispatcher(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * A wrong input type for the chosen branch throws ClassCastException at the first cast, and
     * any index outside 0 to 28 falls through to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                val sqLiteConnection = input as t2.a_2
                val statement = sqLiteConnection.h0("SELECT * FROM RBScriptTable")
                try {
                    // Each column index is looked up by name once, before the row loop, so the
                    // loop reads columns by position.
                    val idIndex = T4.c_2.x(statement, "id")
                    val nameIndex = T4.c_2.x(statement, "name")
                    val versionIndex = T4.c_2.x(statement, "version")
                    val rulesJsonIndex = T4.c_2.x(statement, "rulesJSON")
                    val rawIndex = T4.c_2.x(statement, "raw")
                    val jsIndex = T4.c_2.x(statement, "js")
                    val runAtIndex = T4.c_2.x(statement, "runAt")
                    val enableIndex = T4.c_2.x(statement, "enable")
                    val list = ArrayList<RBScriptEntity>()
                    // The loop runs while d0 returns true, so if d0 returns false at once the
                    // result is an empty list.
                    while (statement.d0()) {
                        val id = if (statement.isNull(idIndex)) null else statement.Q(idIndex)
                        val name = if (statement.isNull(nameIndex)) null else statement.Q(nameIndex)
                        val version = if (statement.isNull(versionIndex)) null else statement.Q(versionIndex)
                        val rulesJson = if (statement.isNull(rulesJsonIndex)) null else statement.Q(rulesJsonIndex)
                        val raw = if (statement.isNull(rawIndex)) null else statement.Q(rawIndex)
                        val js = if (statement.isNull(jsIndex)) null else statement.Q(jsIndex)
                        val runAt = if (statement.isNull(runAtIndex)) null else statement.Q(runAtIndex)
                        // enable is read with no null check and any non-zero value maps to true,
                        // so 1 gives true and 0 gives false.
                        val enable = statement.getLong(enableIndex).toInt() != 0
                        list.add(RBScriptEntity(id, name, version, rulesJson, raw, js, runAt, enable))
                    }
                    return list
                } finally {
                    // The statement is closed in finally, so it is released even when a cast or
                    // read throws part way through.
                    statement.close()
                }
            }
            1 -> {
                val sqLiteConnection = input as t2.a_2
                val statement = sqLiteConnection.h0("DELETE FROM KeyValueTable")
                try {
                    // d0 is called once to run the DELETE; its result is ignored and the branch
                    // returns Unit.
                    statement.d0()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val sqLiteConnection = input as t2.a_2
                // Rows come back newest first, ordered by descending cachedAt.
                val statement = sqLiteConnection.h0("SELECT * FROM WebHistoryTable ORDER BY cachedAt DESC")
                try {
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
                    val list = ArrayList<WebHistoryEntity>()
                    while (statement.d0()) {
                        // id, isBook and cachedAt are read with no null check, unlike the text
                        // columns.
                        val id = statement.getLong(idIndex).toInt()
                        val url = if (statement.isNull(urlIndex)) null else statement.Q(urlIndex)
                        val title = if (statement.isNull(titleIndex)) null else statement.Q(titleIndex)
                        val icon = if (statement.isNull(iconIndex)) null else statement.Q(iconIndex)
                        val cover = if (statement.isNull(coverIndex)) null else statement.Q(coverIndex)
                        val bookName = if (statement.isNull(bookNameIndex)) null else statement.Q(bookNameIndex)
                        val isBook = statement.getLong(isBookIndex).toInt() != 0
                        val day = if (statement.isNull(dayIndex)) null else statement.Q(dayIndex)
                        val time = if (statement.isNull(timeIndex)) null else statement.Q(timeIndex)
                        val cachedAt = statement.getLong(cachedAtIndex)
                        list.add(WebHistoryEntity(id, url, title, icon, cover, bookName, isBook, day, time, cachedAt))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val sqLiteConnection = input as t2.a_2
                val statement = sqLiteConnection.h0("DELETE FROM WebHistoryTable")
                try {
                    statement.d0()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            4 -> {
                // Returns the same constant whatever the input is.
                return 300L
            }
            5 -> {
                val spec = input as G_2<Float>
                // spec.a is set to 500, then each call pairs a value with a number from 50 to 500;
                // the values switch sign while shrinking from 10 to 8 to 5, and end at 0 on 500,
                // the same number as spec.a.
                spec.a = 500
                spec.a(-10f, 50)
                spec.a(10f, 100)
                spec.a(-8f, 150)
                spec.a(8f, 200)
                spec.a(-5f, 250)
                spec.a(5f, 300)
                spec.a(0f, 500)
                return Unit
            }
            6 -> {
                val list = input as List<*>
                return Unit
            }
            7 -> {
                val value = input as i_2
                return Unit
            }
            8 -> {
                val scope = input as F_2
                // Branches 8 and 10 do the same thing: call h(1) on the cast input.
                scope.h(1)
                return Unit
            }
            9 -> {
                val view = input as WebView
                return Unit
            }
            10 -> {
                val scope = input as F_2
                scope.h(1)
                return Unit
            }
            11 -> {
                val offset = input as u0.b_2
                val packed = offset.a
                val vector: m_2
                // Compares against the packed bits of an unspecified (NaN, NaN) offset, ignoring the sign bits.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32, so packed
                    // 0x3F80000040000000 gives x 1.0 and y 2.0.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.a and 0xffffffffL).toInt())
                    vector = m_2(x, y)
                } else {
                    // The packed value matched the unspecified pattern, so the shared I_2.a is
                    // returned instead of a new m_2.
                    vector = I_2.a
                }
                return vector
            }
            12 -> {
                val vector = input as m_2
                val x = vector.a
                val y = vector.b
                // This branch reverses branch 11. y is masked because toLong sign-extends: y -1.0f
                // has raw bits 0xBF800000, which become 0xFFFFFFFFBF800000, and without the mask
                // the set high bits would wipe out x.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return u0.b_2(packed)
            }
            13 -> {
                // Returns the input unchanged, only cast to h.
                return input as h
            }
            14 -> {
                val config = input as M_2
                // The high 32 bits of s() are taken as an Int and converted by number, not by bit
                // pattern, so a high half of 120 gives 120f.
                config.c(q_2.b, (config.b().s() shr 32).toInt().toFloat())
                config.c(q_2.a, 0f)
                return Unit
            }
            15 -> {
                v_2.d(input as x_2, 0)
                return Unit
            }
            16 -> {
                val receiver = input as O1_2
                val value = H0_2.a
                // Returns true for any input that casts to O1_2.
                return true
            }
            17 -> {
                v_2.f(input as x_2)
                return Unit
            }
            18 -> {
                val receiver = input as x_2
                val properties = v_2.a
                // Sets key t_2.x on the receiver, with Unit as its value.
                receiver.b(t_2.x, Unit)
                return Unit
            }
            19 -> {
                val receiver = input as x_2
                return Unit
            }
            20 -> {
                val spec = input as G_2<Float>
                // Over a total of 6000, the value rises by 90 at a time: each new level is reached
                // 300 after the last hold ends and is then held for 1200, from 90 at 300 through
                // 360 at 4800, and it stays at 360 until 6000. Only the first entry also sets b to
                // Z.p_2.b.
                spec.a = 6000
                spec.a(90f, 300).b = Z.p_2.b
                spec.a(90f, 1500)
                spec.a(180f, 1800)
                spec.a(180f, 3000)
                spec.a(270f, 3300)
                spec.a(270f, 4500)
                spec.a(360f, 4800)
                spec.a(360f, 6000)
                return Unit
            }
            21 -> {
                val receiver = input as x_2
                val properties = v_2.a
                val key = t_2.l
                val property = v_2.a[5]
                // Sets key t_2.l to true on the receiver.
                receiver.b(key, true)
                return Unit
            }
            22 -> {
                val receiver = input as x_2
                val value = Y.b_2.a
                return Unit
            }
            23 -> {
                val node = input as C0_2
                val parentNode = node as O_2
                // Clears z on the node before handing it to l_2.m, and the branch always returns
                // false.
                parentNode.z = false
                l_2.m(parentNode)
                return false
            }
            24 -> {
                // True only when the input is not a u_2.
                return (input as Y0.b_2) !is u_2
            }
            25 -> {
                val range = input as r_2
                // Builds half-open range text: with b 2 and c 5, the builder holds "[2, " and wH.n
                // receives it along with 5 and ')'.
                return wH.n(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            26 -> {
                val list = input as List<Any?>
                // The list needs at least four entries or indexing throws. A slot holding false or
                // null becomes null, and any other slot is passed through E_2.h.m and cast to H_2.
                val first = list[0]
                val restore = E_2.h.m as (Any?) -> Any?
                val firstValue = if (first == false || first == null) null else restore(first) as H_2?
                val second = list[1]
                val secondValue = if (second == false || second == null) null else restore(second) as H_2?
                val third = list[2]
                val thirdValue = if (third == false || third == null) null else restore(third) as H_2?
                val fourth = list[3]
                val fourthValue = if (fourth == false || fourth == null) null else restore(fourth) as H_2?
                return N_2(firstValue, secondValue, thirdValue, fourthValue)
            }
            27 -> {
                val list = input as List<Any?>
                val second = list[1]
                val saver = E_2.a
                // The second entry is restored through E_2.a.m unless it is false or null. The
                // first entry must be a non-null String, or the !! below throws
                // NullPointerException.
                val items = if (second == false || second == null) null else (saver.m as (Any?) -> Any?)(second) as List<Any?>?
                val first = list[0]
                val text = first as String?
                return g_2(items, text!!)
            }
            28 -> {
                val value = input as Int
                // Wraps the Int input in j1.l_2.
                return j1.l_2(value)
            }
            else -> {
                // Any other index expects a list of at least two floats and passes the first two
                // to j1.p_2.
                val list = input as List<Float>
                return j1.p_2(list[0], list[1])
            }
        }
    }
}

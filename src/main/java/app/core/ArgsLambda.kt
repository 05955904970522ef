/*
 * Passes four untyped arguments to one of four bodies, chosen by kind. Each body casts target, the
 * captured object, to its own type. Kind 0 makes an SQLiteCursor after handing the query to an
 * observer, and kind 1 resolves a Typeface through its owner. Kinds 2 and above are composable
 * bodies that take an item, an index, a Composer and change flags, and return Unit.
 */
package app.core

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import com.bumptech.glide.e_2
import Fa.k_2
import J1.E_2
import J1.j_2
import J1.p_2
import J1.q_2
import J1.FontWeights
import composables.ComposableContent
import kotlin.jvm.internal.Lambda

class ArgsLambda(
    val target: Any,
    val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (kind) {
            0 -> {
                val db = arg0 as SQLiteDatabase
                val masterQuery = arg1 as SQLiteCursorDriver
                val query = arg2 as String
                val params = arg3 as SQLiteQuery
                val observer = target as z4.d_2
                // bind the query arguments before the cursor is created
                observer.a(A4.l(params))
                // The cursor is built from the driver, the string argument and the query object.
                return SQLiteCursor(masterQuery, query, params)
            }
            1 -> {
                val context = arg0 as j_2
                val request = arg1 as FontWeights
                val resolveInfoList = (arg2 as p_2).a
                val matchHistory = (arg3 as q_2).a
                val owner = target as M1.c_2
                val result = (owner.e as J1.k_2).b(context, request, resolveInfoList, matchHistory)
                val face: Typeface
                // Either way the caller gets a Typeface: an E_2 result gives its own a, and any
                // other result is wrapped together with owner.j, and the wrapper's d is used.
                if (result !is E_2) {
                    // non-immutable results are prepended to the owner's list
                    face = k_2(result, owner.j)
                        .also { owner.j = it }
                        .d as Typeface
                } else {
                    val font = result.a
                    face = font as Typeface
                }
                return face
            }
            2 -> {
                val t = arg0 as w0.c_2
                val arg = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Bits 0x6 hold the state of t and bits 0x30 that of arg. While a pair is zero the
                // composer is asked, and 0x4 or 0x20 marks a change, 0x2 or 0x10 no change.
                // Example: incoming 0 with t changed and arg unchanged gives 0x14.
                if (changed and 0x6 == 0) {
                    changed = changed or if (composer.changed(t)) 0x4 else 0x2
                }
                if (changed and 0x30 == 0) {
                    changed = changed or if (composer.changed(arg)) 0x20 else 0x10
                }
                // skip when the changed flags show nothing new
                if (changed and 0x93 == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ((target as List<*>)[arg] as Number).toInt()
                    composer.startReplaceGroup(1558054719)
                    e_2.d(a_2.j(androidx.compose.ui.Modifier, 8f), composer, 6)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val t = arg0 as w0.c_2
                (arg1 as Number).toInt()
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                if (changed and 0x6 == 0) {
                    changed = changed or if (composer.changed(t)) 0x4 else 0x2
                }
                // Only t is checked here. Incoming 0x80 with t unchanged gives 0x82, which skips
                // while the composer is skipping. With t changed it gives 0x84, and f receives
                // 0x84 and 0xE, that is 0x4.
                if (changed and 0x83 != 0x82 || !composer.skipping) {
                    (target as ComposableContent).f(t, composer, changed and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

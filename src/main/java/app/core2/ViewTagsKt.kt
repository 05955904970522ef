/*
 * Copies value parameters onto a new owner with new types, searches recursively for an xm.C_2
 * through nested entries, and stores a TagHolder on a View as a tag.
 */
@file:JvmName("ViewTagsKt")

package app.core2

import android.view.View
import app.timeline.TimelinePointer as TagHolder
import java.util.ArrayList

fun copyValueParameters(
    newTypeParameters: ArrayList<an.KotlinType>,
    oldValueParameters: Collection<nm.P_2>,
    newOwner: km.v_2
): ArrayList<nm.P_2> {
    // zip stops at the shorter input, so extra types or old parameters are dropped. Each copy
    // keeps the old fields but takes newOwner and its paired type, and j is rebuilt only when the
    // old j is non-null.
    return newTypeParameters.zip(oldValueParameters).map { (newTypeParameter, oldParameter) ->
        nm.P_2(
            newOwner,
            null,
            oldParameter.f,
            oldParameter.getAnnotations(),
            oldParameter.getName(),
            newTypeParameter,
            oldParameter.G1(),
            oldParameter.h,
            oldParameter.i,
                if (oldParameter.j == null) null else Qm.e_2.j(newOwner).l().f(newTypeParameter),
            oldParameter.h()

        )
    } as ArrayList<nm.P_2>
}

fun km.f_2.findNearestClassDescriptor(): xm.C_2? {
    // Entries accepted by hm.TypeUtils.w are skipped.
    for (t in o().K().n()) {
        if (hm.TypeUtils.w(t)) {
            continue
        }
        // Entries whose K().m() is neither CLASS nor ENUM_CLASS are skipped. If a match's U() is
        // not an xm.C_2, the search recurses into that match, so the loop always returns at the
        // first match.
        val parentClass = (t.K().m().takeIf {
            Mm.d_2.n(it, km.g_2.CLASS) || Mm.d_2.n(
                it,
                km.g_2.ENUM_CLASS
            )
        } ?: continue) as km.f_2
        return parentClass.U() as? xm.C_2
            ?: parentClass.findNearestClassDescriptor()
    }

    // Reached only when every entry was skipped or the list was empty.
    return null
}



// Stored as a view tag under a fixed resource id
var View.tagHolder: TagHolder?
    get() = getTag(2131363032) as? TagHolder
    set(value) {
        // The getter reads the same id, and any other kind of tag stored under that id reads back
        // as null.
        setTag(2131363032, value)
    }

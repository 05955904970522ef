/*
 * Base for parcelable timeline editor actions whose equality and hash depend only on type,
 * position and category, fixed by final overrides. Objects of different runtime classes are never
 * equal, and toString shows only the category.
 */
package app.editor.effects

import android.os.Parcelable

abstract class TimelineEffectEditorAction(
    val type: Int,
    val position: Int,
    val category: Int,
) : Parcelable {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimelineEffectEditorAction

        if (type != other.type) return false
        if (position != other.position) return false
        if (category != other.category) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = type
        result = 31 * result + position
        result = 31 * result + category
        return result
    }

    override fun toString(): String = "category=$category"
}

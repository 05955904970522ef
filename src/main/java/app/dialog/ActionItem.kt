/*
 * Base for action entries whose equals and hashCode both use id, titleRes and isEnabled; iconRes
 * is left out, so items differing only in icon compare equal.
 */
package app.dialog

abstract class ActionItem {

    abstract val id: Int
    abstract val titleRes: Int
    abstract val iconRes: Int
    abstract val isEnabled: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionItem
        return id == other.id &&
            titleRes == other.titleRes &&
            isEnabled == other.isEnabled
    }

    override fun hashCode(): Int {
        // For id 2, titleRes 5 and enabled, this gives (2*31+5)*31+1231 = 3308.
        var result = id
        result = 31 * result + titleRes
        result = 31 * result + isEnabled.hashCode()
        return result
    }
}

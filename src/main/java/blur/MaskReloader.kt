package blur

/** A drawable whose mask is rebuilt in place from its effect's current coordinates. */
interface MaskReloader {
    fun reloadMask()
}

package app.nav

/**
 * A pane to navigate to; [flags] selects which of the optional arguments were left out.
 */
class Destination(@JvmField val pane: Any?, @JvmField val flags: Int) {
    override fun toString(): String = "Destination(pane=$pane)"
}

package app.webflow

/**
 * Opens [url] in a custom tab.
 */
class OpenCustomTabAction(@JvmField val url: String?) {
    override fun toString(): String = "OpenCustomTabAction(url=$url)"
}

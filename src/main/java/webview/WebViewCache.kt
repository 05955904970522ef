package webview

/**
 * The WebView occlusion pipeline's cache of measured entries, by key; emptied when the screenshot
 * module is released. The kind picks the cache's role (1: the pipeline's own).
 */
class WebViewCache(@JvmField val kind: Int) {
    @JvmField
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()
}

package app.uri

import androidx.compose.ui.platform.UriHandler

// Opens a URL; hands on to Compose's UriHandler.
class UrlOpener(val handler: UriHandler) {
    fun open(url: String) {
        handler.openUri(url)
    }
}

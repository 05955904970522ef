package app.loader

/**
 * What a load needs: the media, its metadata, the catalogue, the configuration and the settings.
 */
class LoadRequest(
    @JvmField val media: Any?,
    @JvmField val meta: Any?,
    @JvmField val catalog: Any?,
    @JvmField val config: Any?,
    @JvmField val settings: Any?,
)

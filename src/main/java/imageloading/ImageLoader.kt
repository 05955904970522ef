package imageloading

/** Loads images: [cache] first, else [fetcher]. */
class ImageLoader(val cache: Any?, val fetcher: Any?)

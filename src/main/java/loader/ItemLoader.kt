package loader

import options.LoadOptions

/** Loads one item by key; FetchTaskCoroutine runs one load per key in parallel. */
interface ItemLoader {
    suspend fun load(key: String, index: Int, options: LoadOptions): Any?
}

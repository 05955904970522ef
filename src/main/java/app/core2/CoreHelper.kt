package app.core2

import app.model.ModelSource

/** Wraps a model source as the single element of a result. */
object CoreHelper {
    @JvmStatic
    fun wrap(source: ModelSource): Any = source
}

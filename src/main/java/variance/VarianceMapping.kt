package variance

import typemodel.TypeVariance
import types.ProjectionVariance

/** Maps a declared variance to the type checker's variance. */
object VarianceMapping {
    @JvmStatic
    fun convert(variance: ProjectionVariance): TypeVariance = when (variance) {
        ProjectionVariance.IN_VARIANCE -> TypeVariance.IN
        ProjectionVariance.OUT_VARIANCE -> TypeVariance.OUT
        else -> TypeVariance.INV
    }
}

package descriptors

import types.ProjectionVariance

/** A declared type parameter as the type checker reads it. */
interface TypeParameterInfo {
    fun getVariance(): ProjectionVariance
}

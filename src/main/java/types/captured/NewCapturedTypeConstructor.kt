/*
 * Holds a captured type's projection and supplies supertypes on demand from an optional provider.
 * Equality and hashing both go through the refined constructor when one is set, so a constructor
 * and one refined from it compare equal.
 */
package types.captured

import Nm.b_2
import an.P_2
import an.KotlinType
import app.effect.internal.S3_2
import hm.TypeUtils
import km.T_2
import km.i_2

class NewCapturedTypeConstructor(
    val projection: P_2,
    var supertypeProvider: (() -> List<KotlinType>)? = null,
    val refinedConstructor: NewCapturedTypeConstructor? = null,
    val typeParameter: T_2? = null,
) : b_2 {

    override fun o(): Boolean = false

    override fun getParameters(): List<T_2> = emptyList()

    /**
     * In publication mode, concurrent first reads may each run the provider, but only one result
     * is kept. A missing provider yields null.
     */
    private val supertypes = lazy(LazyThreadSafetyMode.PUBLICATION) {
        supertypeProvider?.invoke()
    }

    override fun a(): P_2 = projection

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NewCapturedTypeConstructor
        val thisTypeConstructor = refinedConstructor ?: this
        val otherTypeConstructor = other.refinedConstructor ?: other
        // Constructors are equal when both resolve to the same instance, for example two
        // constructors refined from one.
        return thisTypeConstructor === otherTypeConstructor
    }

    override fun hashCode(): Int {
        // Matches equals: the refined constructor's hash if present, otherwise the inherited hash.
        return refinedConstructor?.hashCode() ?: super.hashCode()
    }

    override fun l(): TypeUtils = S3_2.e(projection.b())

    override fun m(): i_2? = null

    /**
     * Empty when there is no provider or it returned null.
     */
    override fun n(): Collection<KotlinType> = supertypes.value ?: emptyList()

    override fun toString(): String = "CapturedType($projection)"
}

package typechecker

import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

/**
 * Intersects simple types. Repeated types count once; a single type left is the result itself,
 * otherwise the result is an intersection type, nullable only when every member is.
 */
object TypeIntersector {
    @JvmStatic
    fun intersect(types: List<SimpleType>): SimpleType {
        val distinct = LinkedHashSet(types).toList()
        check(distinct.isNotEmpty()) { "Expected some types" }
        if (distinct.size == 1) {
            return distinct[0]
        }
        return Intersection(distinct)
    }

    private class Intersection(val members: List<SimpleType>) : SimpleType(), TypeConstructor {
        override val constructor: TypeConstructor
            get() = this

        override val arguments: List<TypeProjection>
            get() = emptyList()

        override val isMarkedNullable: Boolean = members.all { it.isMarkedNullable }

        override val isClass: Boolean get() = false
        override val isTypeParameter: Boolean get() = false
        override val isIntegerLiteral: Boolean get() = false

        override fun equals(other: Any?): Boolean = other is Intersection && other.members.toSet() == members.toSet()

        override fun hashCode(): Int = members.toSet().hashCode()

        override fun toString(): String = members.joinToString(" & ", "{", "}")
    }
}

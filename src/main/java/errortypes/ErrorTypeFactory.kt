package errortypes

import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

/** Makes the error types that stand in for types that could not be resolved. */
object ErrorTypeFactory {
    @JvmStatic
    fun create(kind: ErrorKind, vararg formatParams: String): SimpleType {
        val message = String.format(kind.debugMessage, *formatParams)
        return ErrorType(kind, ErrorConstructor(message))
    }

    /** A simple type whose constructor names the error. */
    class ErrorType(val kind: ErrorKind, override val constructor: TypeConstructor) : SimpleType() {
        override val arguments: List<TypeProjection>
            get() = emptyList()

        override val isMarkedNullable: Boolean
            get() = false

        override fun toString(): String = constructor.toString()
    }

    private class ErrorConstructor(private val message: String) : TypeConstructor {
        override val isClass: Boolean get() = false
        override val isTypeParameter: Boolean get() = false
        override val isIntegerLiteral: Boolean get() = false
        override fun toString(): String = "[Error type: $message]"
    }
}

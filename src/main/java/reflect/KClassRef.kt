package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * A Kotlin class reference; everything is answered by the class reference it wraps, so it can
 * go wherever a KClass goes (Koin looks definitions up by it).
 */
class KClassRef<T : Any>(val kClass: KClass<T>) : KClass<T> by kClass, ClassBasedDeclarationContainer {

    constructor(jClass: Class<T>) : this(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass) as KClass<T>)

    override val jClass: Class<*>
        get() = (kClass as ClassBasedDeclarationContainer).jClass

    override fun equals(other: Any?): Boolean =
        this === other || kClass == (if (other is KClassRef<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}

package di

import kotlin.reflect.KClass

/** Looks up a dependency of a class, with an optional qualifier and parameters. */
fun interface Resolver {
    fun get(qualifier: Any?, parameters: Any?, clazz: KClass<*>): Any?
}

/*
 * Copies a collection's elements into an object array by following its iterator rather than
 * trusting the reported size, so a collection whose size changes during the copy still yields
 * exactly the elements iterated. The one-argument form always allocates its result. The
 * two-argument form reuses the caller's array when the reported size fits, and otherwise allocates
 * one of the same component type. Both grow by half when more elements arrive than expected, and
 * trim when fewer do.
 */
package app.common.kotlin

import java.util.Arrays

/**
 * Largest length that growth will request.
 */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }

    val iterator = collection.iterator()
    // The collection may hold fewer elements than its size reported
    if (iterator.hasNext().not()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (iterator.hasNext().not()) {
                return result
            }

            // More elements than the size reported: grow by half, capped near Int.MAX_VALUE
            val cap = (i * 3 + 1) ushr 1
            if (cap <= i && i >= MAX_ARRAY_SIZE) {
                throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, if (cap > i) cap else MAX_ARRAY_SIZE)
        } else if (iterator.hasNext().not()) {
            // Fewer elements than reported: with size 5 and only 3 iterated, the result is trimmed
            // to length 3.
            return Arrays.copyOf(result, i)
        }
    }
}

/**
 * Shared zero-length result for empty input, so every empty call returns this same instance.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)


fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // Follows the java.util.Collection.toArray(T[]) convention of nulling the slot after
            // the last element.
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    // The collection may hold fewer elements than its size reported
    if (iterator.hasNext().not()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // Reflection keeps the runtime component type of the caller's array, so the result matches
    // that array's type.
    var result: Array<Any?> = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        when {
            i >= result.size -> {
                if (iterator.hasNext().not()) {
                    return result
                }

                // More elements than the size reported: grow by half, capped near Int.MAX_VALUE
                val cap = (i * 3 + 1) ushr 1
                if (cap <= i && i >= MAX_ARRAY_SIZE) {
                    throw OutOfMemoryError()
                }
                result = Arrays.copyOf(result, if (cap > i) cap else MAX_ARRAY_SIZE)
            }
            iterator.hasNext().not() -> {
                // This branch only runs when i < result.size, so array[i] is in range. With an
                // array of 10 and 3 elements, index 3 becomes null. An allocated array is trimmed
                // instead.
                return if (result === array) {
                    array[i] = null
                    array
                } else {
                    Arrays.copyOf(result, i)
                }
            }
        }
    }
}

/*
 * Keeps up to a fixed number of instances, 256 by default, as a stack in items[0 until count]: h
 * pops the last one added, and c or releaseUnchecked push onto the top.
 */
package pool

import r2.Pool

class ObjectPool : Pool<Any> {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var count: Int = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxSize)
    }

    constructor() {
        this.items = arrayOfNulls(256)
    }

    override fun h(): Any? {
        if (count <= 0) return null
        // With count 3 the top item sits at index 2, and nulling that slot drops the pool's
        // reference to it.
        val index = count - 1
        val item = items[index] as Any
        items[index] = null
        count--
        return item
    }

    override fun c(instance: Any): Boolean {
        val isInPool = (0 until count).any { items[it] === instance }
        if (isInPool) {
            throw IllegalStateException("Already in the pool!")
        }
        // A full pool returns false and keeps nothing.
        if (count < items.size) {
            items[count] = instance
            count++
            return true
        }
        return false
    }

    // Adds without the duplicate check; the item is dropped when the pool is full.
    fun releaseUnchecked(instance: PooledItem) {
        if (count < items.size) {
            items[count++] = instance
        }
    }
}

package Fn

import En.n_2

/** An encoder into a JSON tree: a is its stack of element tags, M puts an encoded node under a tag. */
abstract class p_2 {
    val a = ArrayList<String>()

    abstract fun M(element: n_2, key: String)
}

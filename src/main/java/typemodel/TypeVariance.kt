package typemodel

/** Variance of a type parameter or argument as the type checker sees it. */
enum class TypeVariance(val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = presentation
}

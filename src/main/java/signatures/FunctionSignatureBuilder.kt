package signatures

/**
 * Collects one method's parameter types and return type (JVM names with their qualifiers) while
 * its block runs; the return type is void until set.
 */
class FunctionSignatureBuilder(val owner: Any, val name: String) {
    val parameters: MutableList<Pair<String, TypeQualifiers?>> = ArrayList()

    var returnType: Pair<String, TypeQualifiers?> = Pair("V", null)
}

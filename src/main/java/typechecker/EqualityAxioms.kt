package typechecker

import types.TypeConstructor

/** Extra equalities between type constructors, beyond plain equality. */
fun interface EqualityAxioms {
    fun areEqual(a: TypeConstructor, b: TypeConstructor): Boolean
}

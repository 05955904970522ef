package signatures

/** Nullability and mutability known for one type of a Java method signature. */
class TypeQualifiers(val nullable: Boolean?, val mutable: Boolean?)

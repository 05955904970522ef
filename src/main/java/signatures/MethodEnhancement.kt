package signatures

/** What is known of a Java method's return type and of each of its parameters. */
class MethodEnhancement(
    val returnQualifiers: TypeQualifiers?,
    val parameterQualifiers: List<TypeQualifiers?>
)

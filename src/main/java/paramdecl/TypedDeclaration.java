package paramdecl;

/** A declaration with a type. */
public interface TypedDeclaration {
    types.TypeInfo getType();
}

package paramdecl;

/** A value parameter of a function or constructor: its name and type. */
public interface ValueParameter extends NamedDeclaration, TypedDeclaration {
}

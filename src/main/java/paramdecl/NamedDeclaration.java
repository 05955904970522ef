package paramdecl;

/** A declaration with a name. */
public interface NamedDeclaration {
    names.FqName getName();
}

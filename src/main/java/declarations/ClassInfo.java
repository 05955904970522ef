package declarations;

import java.util.Collection;

/** A class of a module: its name and kind, its constructors (paramdecl.ConstructorInfo) and the type it defines. */
public interface ClassInfo extends Classifier {
    names.FqName fqName();

    ClassKind kind();

    Collection constructors();

    types.SimpleTypeRef defaultType();
}

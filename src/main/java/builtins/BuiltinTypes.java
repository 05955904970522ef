package builtins;

import declarations.ClassInfo;
import names.FqName;

/** A module's built-in types: Any, the element type of an array type, and the type of a constant. */
public interface BuiltinTypes {
    /** The package of the built-in classes. */
    FqName DEFAULT_NAME = FqName.of("kotlin");

    types.SimpleTypeRef anyType();

    types.TypeInfo arrayElementType(types.TypeInfo arrayType);

    types.TypeInfo typeOf(constants.ConstantValue constant);

    /** Whether the class is the built-in class of that name. */
    static boolean isClassOf(ClassInfo classInfo, FqName name) {
        return name.equals(classInfo.fqName());
    }
}

package typeattrs;

import java.util.Set;

import types.SimpleTypeModel;

/** How a type is erased: the type to fall back on and the type parameters already being erased. */
public final class ErasureAttributes {
    public final SimpleTypeModel defaultType;
    public final Set visitedTypeParameters;

    public ErasureAttributes(SimpleTypeModel defaultType, Set visitedTypeParameters) {
        this.defaultType = defaultType;
        this.visitedTypeParameters = visitedTypeParameters;
    }
}

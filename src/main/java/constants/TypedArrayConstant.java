package constants;

import java.util.List;

/** An array constant whose type is the expected one given when it was read. */
public final class TypedArrayConstant extends ArrayConstant {
    public final types.TypeInfo type;

    public TypedArrayConstant(List elements, types.TypeInfo type) {
        super(elements);
        this.type = type;
    }

    @Override
    public types.TypeInfo typeIn(declarations.ModuleInfo module) {
        return type;
    }
}

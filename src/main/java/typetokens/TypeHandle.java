package typetokens;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** A type to make instances of: the type as declared and its raw class. */
public final class TypeHandle {
    public final Type type;
    public final Class rawType;

    public TypeHandle(Type type) {
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
    }
}

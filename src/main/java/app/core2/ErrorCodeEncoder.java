/*
 * Writes a configuration holder into an encoder context as one field named errorCode. The field
 * descriptor is tagged with an ActionBinding numbered 1, built once at class load, and reused by
 * every call through the shared INSTANCE.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;
import encoders.FieldKey;
import hashing.HashUtils;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Adapter {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldKey errorCodeDescriptor;

    static {
        HashMap map = r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT));
        errorCodeDescriptor = new FieldKey("errorCode", HashUtils.unmodifiableCopy(map));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts throw ClassCastException when given any other type.
        ConfigHolder2 configHolder = (ConfigHolder2) object;
        ((AdapterContext) object2).add(errorCodeDescriptor, configHolder.config);
    }
}

package functions;

import java.util.Map;

import app.core2.CameraCallbackHandler;

import kotlin.jvm.functions.Function1;

/**
 * Kind 28: the value the owner's map (its primary) holds for the key, or null.
 */
public final class IndexedFunction implements Function1 {
    public final Object owner;
    public final int kind;

    public IndexedFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return ((Map) ((CameraCallbackHandler) this.owner).primary).get(key);
    }
}

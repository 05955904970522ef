// Stand-in for library callbacks under their renamed name (not the library's own code).
package B0;

import app.gl.MultiStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback picked by kind. Kind 21 is the error callback of a disk-cache editor's sink: the
 * editor (second) of the cache (first) is detached. a hands a result to the callback.
 */
public final class l implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public l(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
                synchronized (first) {
                    ((MultiStateHolder) second).markSuccess();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /** Hands result to the callback. */
    public void a(Object result) {
        invoke(result);
    }
}

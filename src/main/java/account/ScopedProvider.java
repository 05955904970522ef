package account;

import decoder.DecoderCallback;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import service.DecoderService;

/**
 * A definition that makes its instance from a value captured when the module was built, picked by
 * kind: 7 the DecoderService of the captured DecoderCallback.
 */
public final class ScopedProvider implements Function2<Scope, ParametersHolder, Object> {
    public final Object captured;
    public final int kind;

    public ScopedProvider(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 7:
                return new DecoderService((DecoderCallback) captured);
            default:
                throw new IllegalStateException("unknown definition kind " + kind);
        }
    }
}

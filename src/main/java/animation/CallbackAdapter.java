package animation;

import El.C_2;

import Tl.k_2;

import app.export.ClippingTransitionListener;

public final class CallbackAdapter implements k_2 {
    
    public final int kind;
    public final ResultObserver callback;
    
    public CallbackAdapter(ResultObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    
    @Override
    public final Object a(Object value) {
        int switchIndex = this.kind;
        // Kind 0 ignores null. Other kinds cast to the export state (ClippingTransitionListener),
        // which throws ClassCastException for other types; null passes through the cast.
        switch (switchIndex) {
            case 0:
                if (value != null) {
                    ResultObserver callback = this.callback;
                    callback.l(value);
                }
                return C_2.a;
            default:
                ResultObserver callback = this.callback;
                callback.l((ClippingTransitionListener)value);
                return C_2.a;
        }
    }
}

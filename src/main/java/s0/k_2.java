package s0;

import androidx.compose.runtime.MutableState;

/** Holds a state (a) that app.core.ProviderLambda kind 3 sets to s0.h_2.a. */
public final class k_2 {
    public final MutableState<Object> a;

    public k_2(MutableState<Object> a) {
        this.a = a;
    }
}

package initializers;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

/** Lazy initializers picked by kind; kind 8 makes the JSON parser (Moshi). */
public final class StandardInitializers implements Function0<Object> {
    public final int kind;

    public StandardInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Moshi.Builder().build();
    }
}

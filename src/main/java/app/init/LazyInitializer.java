package app.init;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

/** Builds a lazily made value picked by kind. Kind 5 is the effects client's logging interceptor. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return new HttpLoggingInterceptor();
        }
    }
}

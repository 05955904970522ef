package files;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** A task over a context, picked by kind; kind 0 gives the application context. */
public final class ContextTask implements Function0 {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getApplicationContext();
    }
}

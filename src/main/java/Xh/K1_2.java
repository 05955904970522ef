package Xh;

import android.content.Context;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/**
 * A small task over one value b, chosen by kind: kind 12 gives the share plug-in's file-provider
 * authority (b is the plug-in's state, whose primary holds the context); kind 25 gives the Koin
 * parameters of a lookup, b itself; any other kind is a callback with no result. d() runs it.
 */
public final class K1_2 implements Function0 {
    public final int kind;
    public final Object b;

    public K1_2(Object b, int kind) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                Context context = (Context) ((app.captions.CaptionsState) b).primary;
                return context.getPackageName() + ".flutter.share_provider";
            case 25:
                return ParametersHolderKt.parametersOf(b);
            default:
                return El.C_2.a;
        }
    }

    public void d() {
        invoke();
    }
}

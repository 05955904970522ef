package hh;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

/**
 * The parameters of a qualified Koin lookup, one set per kind (a Function0 giving a
 * ParametersHolder). Kind 10 is the media picker's "mediaDataProvider" lookup
 * (app.di3.DefinitionFactory 13), which passes none.
 */
public final class a_2 implements Function0<ParametersHolder> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        return new ParametersHolder();
    }
}

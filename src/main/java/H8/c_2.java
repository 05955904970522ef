package H8;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The parameters an H8.e_2 fragment resolves its X7.s_2 with: the fragment (a) as the Koin definition parameters. */
public final class c_2 implements Function0 {
    public final Object a;

    public c_2(Object fragment) {
        this.a = fragment;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(a);
    }
}

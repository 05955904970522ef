package G8;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The parameters a G8.d_2 fragment resolves its X7.s_2 with: the fragment (a) as the Koin definition parameters. */
public final class a_2 implements Function0 {
    public final Object a;

    public a_2(Object fragment) {
        this.a = fragment;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(a);
    }
}

package B8;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The parameters a D8.E1_2 fragment resolves its X7.s_2 with: the fragment (a) as the Koin definition parameters. */
public final class FragmentParameters implements Function0 {
    public final Object a;

    public FragmentParameters(Object fragment) {
        this.a = fragment;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(a);
    }
}

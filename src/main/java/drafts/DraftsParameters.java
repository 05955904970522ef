package drafts;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The parameters the drafts screen resolves its X7.s_2 with: the fragment (a) as the Koin definition parameters. */
public final class DraftsParameters implements Function0 {
    public final Object a;

    public DraftsParameters(Object fragment) {
        this.a = fragment;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(a);
    }
}

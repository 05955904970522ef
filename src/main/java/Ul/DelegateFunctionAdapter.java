package Ul;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** FunctionAdapter: a listener made from a function; b gives that function. */
public interface DelegateFunctionAdapter extends FunctionAdapter {
    Function b();

    @Override
    default Function<?> getFunctionDelegate() {
        return b();
    }
}

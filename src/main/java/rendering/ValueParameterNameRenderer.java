package rendering;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/** Renders a value parameter as its name (the arguments of a constructor's ": this(...)" delegation). */
public final class ValueParameterNameRenderer implements Function1 {
    public static final ValueParameterNameRenderer INSTANCE = new ValueParameterNameRenderer();

    @Override
    public Object invoke(Object parameter) {
        return ((ValueParameterDescriptor) parameter).getName().asString();
    }
}

/*
 * A shared one-argument function that maps a ConstraintController to the simple name of its
 * runtime class.
 */
package work.constraints;

import app.common.functions.Callback;

import app.common.kotlin.FunctionRef;
import app.common.kotlin.Intrinsics;

import work.constraints2.ConstraintController;

public final class SimpleNameMapper extends FunctionRef implements Callback {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper(1);

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a ConstraintController throws ClassCastException on this cast.
        ConstraintController it = (ConstraintController) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass().getSimpleName();
    }

    public SimpleNameMapper(int arity) {
        super(arity);
    }
}

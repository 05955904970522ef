/*
 * Invoked as a no-argument function, returns the input method manager from the context of the View
 * held as a UseCaseHolder's first value.
 */
package keyboard;

import android.content.Context;
import android.view.View;

import camera.usecase.UseCaseHolder;

import kotlin.jvm.functions.Function0;

/** Kind 8 looks up the input method manager of the holder's view. */
public final class ServiceLookup implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ServiceLookup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException unless target is a UseCaseHolder whose first value is a View.
        View view = (View) ((UseCaseHolder) target).first;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

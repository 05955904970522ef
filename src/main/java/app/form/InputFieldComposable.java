/*
 * A two-argument Tl.n_2 that renders PatFetchContinuation.FormScreen with the enabled flag, value,
 * hint, both callbacks and the two icon contents captured at construction.
 */
package app.form;

import androidx.compose.runtime.Composer;

public final class InputFieldComposable implements Tl.n_2 {
    public final boolean enabled;
    public final String value;
    public final String hint;
    public final Tl.a_2 onChange;
    public final Tl.a_2 onDone;
    public final composables.ComposableContent leadingIcon;
    public final composables.ComposableContent trailingIcon;

    public InputFieldComposable(boolean z, String string, String string2, Tl.a_2 function0, Tl.a_2 function02, composables.ComposableContent composableContent, composables.ComposableContent composableContent2, int n) {
        this.enabled = z;
        this.value = string;
        this.hint = string2;
        this.onChange = function0;
        this.onDone = function02;
        this.leadingIcon = composableContent;
        this.trailingIcon = composableContent2;
    }

    @Override
    public final Object l(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int changed = androidx.compose.runtime.d_2.W(1769473);
        // Every call passes the same final fields, so the rendered form changes only when a new
        // instance is built.
        PatFetchContinuation.FormScreen(this.enabled, this.value, this.hint, this.onChange, this.onDone, this.leadingIcon, this.trailingIcon, composer, changed);
        return El.C_2.a;
    }
}

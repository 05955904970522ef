/*
 * A shared no-argument function: each invoke returns a new FormState whose map of saved states
 * starts empty.
 */
package saveable;

import kotlin.jvm.functions.Function0;

/** Makes a new, empty FormState. */
public final class FormStateInit implements Function0 {
    public static final FormStateInit INSTANCE = new FormStateInit();

    private FormStateInit() {
    }

    @Override
    public Object invoke() {
        return new FormState();
    }
}

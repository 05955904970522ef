/*
 * Base for field states that are always valid, never empty and never in error, whatever showsError
 * is asked, and that report no error; subclasses choose only isComplete.
 */
package app.payment2;

public abstract class StateBase implements FieldState {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean showsError(boolean z10) {
        return false;
    }

    @Override
    public final ApiStatus getError() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}

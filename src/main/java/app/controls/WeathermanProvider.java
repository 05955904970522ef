package app.controls;

import org.koin.core.scope.Scope;

/** Gives the camera's weatherman mode the Koin scope its parts (such as the recording limits) come from. */
public final class WeathermanProvider {
    public final Scope scope;

    public WeathermanProvider(Scope scope) {
        this.scope = scope;
    }
}

package G0;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a fade-in/fade-out host: a is the entry now shown, b the entries still on screen and c the
 * recompose scope to invalidate when b changes (app.core.ProviderLambda kind 21, app.tasks.UiLambda).
 */
public final class FadeInFadeOutState {
    public Object a;
    public final List<Object> b = new ArrayList<>();
    public Object c;
}

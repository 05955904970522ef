package app.navigation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/** The transitions of the form's navigation host: screens change without animation. */
public final class NavRoutes {
    public static final Transitions transitions = new Transitions(EnterTransition.Companion.getNone(),
            EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());

    private NavRoutes() {
    }

    /** How a screen comes in, comes back in when the one above it pops, and goes out. */
    public static final class Transitions {
        public final EnterTransition enter;
        public final EnterTransition popEnter;
        public final ExitTransition exit;

        public Transitions(EnterTransition enter, EnterTransition popEnter, ExitTransition exit) {
            this.enter = enter;
            this.popEnter = popEnter;
            this.exit = exit;
        }
    }
}

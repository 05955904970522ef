package app.legal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import functions.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import link.ui.LinkNavigation;

/**
 * Restart block of a composable: composes it again with the arguments and change flags of the
 * pass that made it. Kind 7 is LinkNavigation.NavHost (controller, start destination, modifier,
 * builder).
 */
public final class ComposableLambdaAdapter implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public ComposableLambdaAdapter(int changed, int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        LinkNavigation.NavHost((NavHostController) this.first, (String) this.second, (Modifier) this.third,
                (Callback) this.fourth, (Composer) composer, androidx.compose.runtime.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}

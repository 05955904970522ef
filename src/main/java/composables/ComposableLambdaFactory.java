package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Makes the content of a composable lambda remembered in the current composition under its group
 * key; a later composition gets the same lambda with its body brought up to date.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableContent create(int key, Object block, Composer composer) {
        return new ComposableContent(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    /** A lambda not remembered in a composition (for ComposableContent). */
    static ComposableLambda instance(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** Same as create. */
    public static ComposableContent remember(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }
}

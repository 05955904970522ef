package app.bridge5;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * AndroidComposeView's focus move among its child views, for Java callers: the view keeps it
 * private and reaches it only through a compiler-made accessor whose name Java cannot write, so
 * the accessor is looked up by name once and kept.
 */
public final class ComposeViewFocus {
    private static Method accessor;

    private ComposeViewFocus() {
    }

    /** Moves focus in the given direction among the view's children; true when it moved. */
    public static boolean moveFocusInChildren(AndroidComposeView view, int direction) {
        try {
            if (accessor == null) {
                accessor = AndroidComposeView.class.getMethod("access$onMoveFocusInChildren-3ESFkO8", AndroidComposeView.class, int.class);
            }
            return (Boolean) accessor.invoke(null, view, direction);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Runs one of five reflective lookups, chosen by kind, each time d() is called, and backs lazily
 * computed values such as the shared Compose availability flag. Kind 0 loads three Compose classes
 * without initialising them and reports TRUE or FALSE, logging the reason on failure. Kind 1
 * returns the AndroidComposeView class. Kind 2 reads the semanticsOwner field from the class
 * supplied by the tracker helper. Kind 3 finds the tracker's gesture method, and any other kind
 * reaches View's mListenerInfo field. In kind 2 only a missing field gives null; other failures
 * there are rethrown.
 */
package screenaction.compose;

import El.BoxedResult;
import El.DelegatingLazy;

import Ul.n_2;

import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.uxcam.screenaction.tracker.ComposeTrackerHelper;

import model.GestureData;
import model.ViewRoot;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import tracking.GestureMethodHolder;


/**
 * Reflective probes used by the Compose tracking; {@link #kind} selects which probe runs.
 * A probe that fails yields a negative result instead of throwing.
 */
public final class ComposeProbe extends n_2 implements Tl.a_2 {
    /** True when the core Compose runtime classes are present. */
    public static final ComposeProbe COMPOSE_AVAILABLE = new ComposeProbe(0, 0);

    /** The {@code AndroidComposeView} class, or null. */
    public static final ComposeProbe ANDROID_COMPOSE_VIEW_CLASS = new ComposeProbe(0, 1);

    /** The accessible {@code semanticsOwner} field of the Compose view class, or null. */
    public static final ComposeProbe SEMANTICS_OWNER_FIELD = new ComposeProbe(0, 2);

    /** The tracker's {@code getComposeScreenActionOnGesture} method, or null. */
    public static final ComposeProbe GESTURE_METHOD = new ComposeProbe(0, 3);

    /** The accessible {@code mListenerInfo} field of {@link View}, or null. */
    public static final ComposeProbe LISTENER_INFO_FIELD = new ComposeProbe(0, 4);

    /**
     * Selects the branch of d(). Values 0 to 3 match the constants above, and any other value
     * falls to the mListenerInfo lookup.
     */
    public final int kind;

    /**
     * arity goes unchanged to the superclass; every shared instance passes 0.
     */
    public ComposeProbe(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object d() {
        // Anything thrown outside the inner catches, such as a setAccessible failure in kind 2,
        // leaves through sneakyThrow with its own type and is not wrapped.
        try {
            int kind = this.kind;
            Object result = null;
            switch (kind) {
                case 0:
                    {
                        DelegatingLazy availability = ComposeAvailability.AVAILABILITY;
                        Object available;
                        try {
                            // Uses this library's own class loader and passes false, so the
                            // classes are located but their static initialisers do not run.
                            ClassLoader classLoader = ComposeAvailability.class.getClassLoader();
                            Class.forName("androidx.compose.ui.platform.ComposeView", false, classLoader);
                            Class.forName("androidx.compose.ui.platform.AndroidComposeView", false, classLoader);
                            // All three names must resolve. The first one that is missing jumps to
                            // the catch and leaves the rest unchecked.
                            Class.forName("androidx.compose.runtime.j", false, classLoader);
                            available = Boolean.TRUE;
                        } catch (Throwable e) {
                            // The failure is kept as a result value and taken back out by BoxedResult.a
                            // below.
                            available = H4_2.i(e);
                        }
                        Throwable e = BoxedResult.a(available);
                        if (e != null) {
                            // ClassNotFoundException and NoClassDefFoundError are the expected
                            // cases for an absent library and log at info level. Any other error
                            // logs a warning, and all three paths end with FALSE.
                            if (e instanceof ClassNotFoundException) {
                                Log.i("ComposeAvailability",
                                        "Jetpack Compose not available - using standard view tracking");
                            } else if (e instanceof NoClassDefFoundError) {
                                Log.i("ComposeAvailability", "Compose classes not found - using standard view tracking");
                            } else {
                                Log.w("ComposeAvailability", "Error checking Compose availability: " + e.getMessage());
                            }
                            available = Boolean.FALSE;
                        }
                        return (Boolean) available;
                    }
                case 1:
                    {
                        ComposeTrackerHelper helper = ComposeTrackerHelper.INSTANCE;
                        Object viewClass;
                        try {
                            viewClass = AndroidComposeView.class;
                            // Touching the companion fails here when the class cannot be loaded.
                            Object companion = AndroidComposeView.Companion;
                        } catch (Throwable e) {
                            viewClass = H4_2.i(e);
                        }
                        // A failure becomes null by returning result, which is still null at this
                        // point.
                        return (Class) (!(viewClass instanceof El.ResultFailure) ? viewClass : result);
                    }
                case 2:
                    {
                        // Depends on kind 1 through the helper, so a null class here gives null
                        // without any lookup.
                        Class viewClass = ComposeTrackerHelper.INSTANCE.getAndroidComposeViewClass();
                        if (viewClass != null) {
                            AccessibleObject declaredField;
                            try {
                                // Only fields declared on this exact class are searched. A field
                                // inherited from a superclass is not found and gives null.
                                declaredField = viewClass.getDeclaredField("semanticsOwner");
                            } catch (NoSuchFieldException e) {
                                return null;
                            }
                            if (declaredField != null) {
                                // Making the field accessible once here lets callers read the
                                // private field without repeating this call.
                                declaredField.setAccessible(true);
                                result = declaredField;
                            }
                        }
                        return result;
                    }
                case 3:
                    {
                        DelegatingLazy gestureMethod = GestureMethodHolder.lazyMethod;
                        Object declaredMethod;
                        try {
                            ComposeTrackerHelper helper = ComposeTrackerHelper.INSTANCE;
                            // The list must match the declaration exactly, including the primitive
                            // boolean. Otherwise the lookup fails and null is returned.
                            Class[] parameterTypes = {String.class, ViewRoot.class, GestureData.class, boolean.class, kotlin.jvm.functions.Function1.class};
                            declaredMethod = ComposeTrackerHelper.class
                                    .getDeclaredMethod("getComposeScreenActionOnGesture", parameterTypes);
                        } catch (Throwable e) {
                            declaredMethod = H4_2.i(e);
                        }
                        return (Method) (!(declaredMethod instanceof El.ResultFailure) ? declaredMethod : result);
                    }
                default:
                    try {
                        // Any failure here, whether a missing field or a refused setAccessible,
                        // leaves result null.
                        AccessibleObject declaredField = View.class.getDeclaredField("mListenerInfo");
                        declaredField.setAccessible(true);
                        result = declaredField;
                    } catch (Throwable e) {}
                    return result;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}

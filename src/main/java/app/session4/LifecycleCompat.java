/*
 * Registers a session store as a process lifecycle observer through reflection, but only when a
 * lazily computed availability flag is true. The static registerObserver method is looked up by
 * name with a SessionDataSource parameter and invoked without a receiver. Each failure path logs
 * and returns false instead of throwing, so callers only learn success or failure from the
 * boolean.
 */
package app.session4;

import android.util.Log;

import com.uxcam.start.ProcessLifecycleInitializer;

import java.lang.reflect.Method;

public final class LifecycleCompat {
    public static final LifecycleCompat INSTANCE = new LifecycleCompat();
    public static final El.DelegatingLazy isLifecycleAvailable = com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2.g(ServiceFactory.LIFECYCLE_CHECK);

    public static boolean registerLifecycleObserver(SessionStore activityState2) {
        Ul.l.f(activityState2, "sessionRepository");
        // When the lifecycle check reports unavailable, no reflection is attempted and the caller
        // gets false.
        if (!((Boolean) isLifecycleAvailable.getValue()).booleanValue()) {
            return false;
        }
        try {
            // Never runs; lets the checked ClassNotFoundException be caught below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Method declaredMethod = ProcessLifecycleInitializer.class.getDeclaredMethod("registerObserver", new Class[]{SessionDataSource.class});
            // The null receiver works only for a static method; an instance method would throw
            // here and end in the generic handler below.
            declaredMethod.invoke(null, new Object[]{activityState2});
            return true;
        } catch (ClassNotFoundException e) {
            Log.e("UXCam.LifecycleCompat", "ProcessLifecycleInitializer class not found - this should not happen", e);
            return false;
        } catch (NoSuchMethodException e) {
            Log.e("UXCam.LifecycleCompat", "registerObserver method not found - this should not happen", e);
            return false;
        } catch (Exception e) {
            Log.e("UXCam.LifecycleCompat", "Failed to initialize ProcessLifecycleOwner observer", e);
            return false;
        } catch (NoClassDefFoundError e) {
            Log.w("UXCam.LifecycleCompat", "ProcessLifecycleOwner became unavailable at initialization time", e);
            return false;
        }
    }
}

package creators;

import com.google.gson.internal.ReflectionAccessFilterHelper;

import java.lang.reflect.AccessibleObject;

/** Whether reflection may use a member as it stands (Gson's ReflectionAccessFilterHelper does the check). */
public final class AccessChecker {
    public static final AccessChecker INSTANCE = new AccessChecker();

    private AccessChecker() {
    }

    public boolean canAccess(Object instance, AccessibleObject accessible) {
        return ReflectionAccessFilterHelper.canAccess(accessible, instance);
    }
}

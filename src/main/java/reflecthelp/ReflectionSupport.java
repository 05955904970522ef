package reflecthelp;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Gson's reflection messages: describe names a constructor, hint adds the troubleshooting note for an access failure. */
public final class ReflectionSupport {
    /** The record support the helpers share. */
    public static final app.core2.RecordSupport RECORDS = new app.core2.RecordSupport();

    private ReflectionSupport() {
    }

    public static String describe(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }

    /** For a module access failure, the pointer to Gson's troubleshooting page; else nothing. */
    public static String hint(Exception e) {
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible";
        }
        return "";
    }
}

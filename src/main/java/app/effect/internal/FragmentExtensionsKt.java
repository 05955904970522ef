/*
 * Helpers for JSON input wrappers and fragments: one narrows a JsonInput to its map form, one
 * reads a boolean with a fallback, and one removes a fragment through its host's s() result.
 */
package app.effect.internal;

import androidx.fragment.app.D_2;
import androidx.fragment.app.W_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;

import bridge.ActivityContext;
import bridge.JsonInput;
import bridge.JsonObjectWrapper;
import bridge.JsonType;

public abstract class FragmentExtensionsKt {
    public static final JsonObjectWrapper asMapOrNull(JsonInput jsonInput) {
        Ul.l.f(jsonInput, "<this>");
        // Every JsonType other than Map gives null, so callers must check for null before they use
        // the wrapper.
        return jsonInput.type == JsonType.Map ? jsonInput.asMap() : null;
    }

    public static final boolean optBooleanOr(JsonObjectWrapper jsonObject, String key, boolean defaultValue) {
        // has() decides first, so a missing key returns defaultValue; a present key holding a
        // value that is neither a boolean nor "true" reads as false through optBoolean.
        return jsonObject.has(key) ? jsonObject.json.optBoolean(key) : defaultValue;
    }

    /**
     * Does nothing unless context.host, its s() result and the F(tag) lookup are all non-null.
     */
    public static final void removeFragment(z_2 fragment, ActivityContext context) {
        Ul.l.f(fragment, "<this>");
        Ul.l.f(context, "context");
        D_2 activity = context.host;
        if (activity == null) {
            activity = null;
        }
        if (activity != null) {
            W_2 fm = activity.s();
            if (fm != null && fm.F(fragment.getTag()) != null) {
                a_2 transaction = new a_2(fm);
                transaction.k(fragment);
                transaction.g(true, true);
            }
        }
    }
}

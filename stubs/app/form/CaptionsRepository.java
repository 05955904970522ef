// Stand-in for the Stripe SDK's address-screen navigator (Stripe SDK, not served): only what the app's calls use.
package app.form;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.navigation.NavHostController;

import app.timeline.Callback;

/**
 * Carries results between the address screens: set and setResult store a value under a key for the
 * screen below; session is the screens' navigation controller (null when none) and callback receives the
 * result when the screens are left (null when none).
 */
public final class CaptionsRepository {
    public NavHostController session;
    public Callback callback;
    public final Map<String, Object> results = new LinkedHashMap<>();

    public void set(Object value, String key) {
        results.put(key, value);
    }

    public void setResult(Object value, String key) {
        results.put(key, value);
    }
}

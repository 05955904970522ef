/*
 * Bridges a Flutter method channel, a Me profile callback and Stripe REST URL building. Every
 * method call is answered with a null success. A Me response that carries an id becomes a
 * LifecycleObserverHolder, which is set as current on the CaptionsOutcome singleton, and failures
 * are only logged. The static helpers build request URLs and an expand parameter map.
 */
package app.effects2;

import app.account.CaptionsOutcome;
import app.account.LifecycleObserverHolder;
import app.account.RequestException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import app.common.collections.EmptyMaps;
import app.common.collections.MapBuilder;
import app.common.tuples.Pair2;
import app.tracking.MeCallback;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.r_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class StripeApiHelper implements MethodCallHandler, MeCallback {
    // Builds the "expand" parameter map, or an empty map when there is nothing to expand.
    public static final Map expandParams(List list) {
        // An empty list yields the shared EmptyMaps.INSTANCE, while ["customer"] yields the
        // one-entry map {expand=[customer]}; a null list fails on isEmpty.
        List expand = list.isEmpty() ? null : list;
        Map map = expand != null ? MapBuilder.of(new Pair2("expand", expand)) : null;
        return map == null ? EmptyMaps.INSTANCE : map;
    }

    public static String buildUrl(String path) {
        return r_2.j("https://api.stripe.com/v1/", path);
    }

    public static String formatUrl(String format, Object... args) {
        // Locale.ENGLISH keeps numeric arguments in ASCII digits whatever the device locale, e.g.
        // formatUrl("charges/%d", 42) formats "charges/42" before it is passed to buildUrl.
        Locale locale = Locale.ENGLISH;
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return buildUrl(String.format(locale, format, Arrays.copyOf(argsCopy, argsCopy.length)));
    }

    @Override
    public final void onFailure(RequestException error) {
        Log.e("F", "Got unexpected exception: " + error);
    }

    @Override
    public final void onMeResponse(JSONObject json) {
        // org.json's optString returns "" for a missing key, so an empty id is treated the same as
        // a null response.
        String id = json != null ? json.optString("id") : null;
        if (id == null || id.isEmpty()) {
            Log.w("F", "No user ID returned on Me request");
            return;
        }
        String link = json.optString("link");
        // This lookup uses the two-argument form with a null fallback, so a missing picture leaves
        // the picture Uri null.
        String picture = json.optString("profile_picture", null);
        LifecycleObserverHolder lifecycleObserverHolder = new LifecycleObserverHolder(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : null);
        CaptionsOutcome.Companion.getInstance().setCurrent(lifecycleObserverHolder, true);
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, Result result) {
        result.success(null);
    }
}

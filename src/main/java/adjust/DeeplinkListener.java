/*
 * Adapts several one-shot callbacks, from the Adjust SDK and from a database ResultCallback, onto
 * a single MethodResult. Each callback makes one call on it. Strings pass through, a missing last
 * deeplink becomes "", and purchase verification results become a string map. Database errors go
 * to callback.c with the fixed code "sqlite_error".
 */
package adjust;

import android.net.Uri;

import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.adjust.sdk.OnLastDeeplinkReadListener;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

import database.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import uk.MethodResult;

public final class DeeplinkListener implements OnLastDeeplinkReadListener, OnPurchaseVerificationFinishedListener, OnDeeplinkResolvedListener, ResultCallback {
    public final MethodResult callback;

    public DeeplinkListener(MethodResult callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The database result object is passed on as is, with no conversion.
        this.callback.a(obj);
    }

    @Override
    public void onError(Object obj, String errorMessage) {
        // The code "sqlite_error" is fixed, the message comes from the database layer, and obj is
        // passed as the third argument.
        this.callback.c("sqlite_error", errorMessage, obj);
    }

    @Override
    public void onDeeplinkResolved(String deeplink) {
        this.callback.a(deeplink);
    }

    @Override
    public void onLastDeeplinkRead(Uri uri) {
        MethodResult callback = this.callback;
        // A null Uri is reported as "", so the receiver never gets null from this read.
        if (uri != null) {
            callback.a(uri.toString());
        } else {
            callback.a("");
        }
    }

    @Override
    public void onVerificationFinished(AdjustPurchaseVerificationResult adjustPurchaseVerificationResult) {
        Map<String, String> map = new HashMap<>();
        // The code is turned into text with String.valueOf, so a code of 200 arrives as "200" and
        // every value in the map is a String.
        map.put("code", String.valueOf(adjustPurchaseVerificationResult.getCode()));
        map.put("verificationStatus", adjustPurchaseVerificationResult.getVerificationStatus());
        map.put("message", adjustPurchaseVerificationResult.getMessage());
        this.callback.a(map);
    }
}

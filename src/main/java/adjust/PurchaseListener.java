/*
 * Delivers the Adjust SDK's Amazon ad id read and its purchase verification result to one
 * MethodResult. The id is passed on unchanged, and the verification result is flattened into a
 * String map.
 */
package adjust;

import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.OnAmazonAdIdReadListener;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

import java.util.HashMap;
import java.util.Map;

import uk.MethodResult;

public final class PurchaseListener implements OnPurchaseVerificationFinishedListener, OnAmazonAdIdReadListener {
    public final MethodResult callback;

    public PurchaseListener(MethodResult callback) {
        this.callback = callback;
    }

    @Override
    public void onAmazonAdIdRead(String amazonAdId) {
        // The id goes through as received, null included.
        this.callback.a(amazonAdId);
    }

    @Override
    public void onVerificationFinished(AdjustPurchaseVerificationResult adjustPurchaseVerificationResult) {
        Map<String, String> map = new HashMap<>();
        // The code is stringified so the map holds only Strings; the status and message are copied
        // as returned.
        map.put("code", String.valueOf(adjustPurchaseVerificationResult.getCode()));
        map.put("verificationStatus", adjustPurchaseVerificationResult.getVerificationStatus());
        map.put("message", adjustPurchaseVerificationResult.getMessage());
        this.callback.a(map);
    }
}

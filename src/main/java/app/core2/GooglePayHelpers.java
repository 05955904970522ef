/*
 * Lazily creates four process-wide singletons with double-checked locking, and parses a Google Pay
 * payment result JSON into PaymentData. Each getter reads the static instance field without a
 * lock, then checks it again inside a block synchronized on the owning class, so concurrent first
 * calls construct a single object. parsePaymentData walks the nested JSON, parses the token string
 * as JSON and builds optional billing and shipping details.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;
import model.BillingDetails;
import model.PaymentData;
import model.PaymentToken;
import model.ShippingDetails;
import org.json.JSONObject;
import parser.TokenParser;
import shared.ContentData;
import shared.MainHandlerExecutor;
import shared.SharedDelegate;
import shared.SharedDispatcher;
import shared.SharedListener;

public abstract class GooglePayHelpers {

    /**
     * The unlocked read is the fast path once the instance exists; only callers that find null
     * contend for the class lock.
     */
    public static SharedDispatcher getSharedDispatcher() {
        if (SharedDispatcher.instance != null) {
            return SharedDispatcher.instance;
        } else {
            synchronized(SharedDispatcher.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (SharedDispatcher.instance == null) {
                    SharedDispatcher.instance = new SharedDispatcher(0);
                }

                return SharedDispatcher.instance;
            }
        }
    }

    public static PaymentData parsePaymentData(JSONObject json) {
        try {
            // paymentMethodData, tokenizationData, token and info are required, because org.json's
            // getJSONObject and getString throw JSONException when a key is missing.
            JSONObject paymentMethodData = json.getJSONObject("paymentMethodData");
            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            String tokenJsonString = tokenizationData.getString("token");
            // The token value is itself a JSON document in string form, so it is parsed a second
            // time.
            PaymentToken paymentToken = TokenParser.parse(new JSONObject(tokenJsonString));

            JSONObject info = paymentMethodData.getJSONObject("info");
            // billingAddress is optional: optJSONObject yields null when it is absent, which
            // leaves billingDetails null.
            JSONObject billingAddressJson = info.optJSONObject("billingAddress");
            BillingDetails billingDetails = null;
            if (billingAddressJson != null) {
                String address1 = l0_2.m("address1", billingAddressJson);
                String address2 = l0_2.m("address2", billingAddressJson);
                String locality = l0_2.m("locality", billingAddressJson);
                String administrativeArea = l0_2.m("administrativeArea", billingAddressJson);
                String countryCode = l0_2.m("countryCode", billingAddressJson);
                String postalCode = l0_2.m("postalCode", billingAddressJson);
                // BillingDetails takes locality and countryCode first, in a different order from
                // the reads above, so keep this argument order when editing.
                billingDetails = new BillingDetails(locality, countryCode, address1, address2, postalCode, administrativeArea);
            }

            // Name and phone number come from the billing address and are null without it, while
            // email is read from the top-level object.
            String name = billingAddressJson == null ? null : l0_2.m("name", billingAddressJson);
            String email = l0_2.m("email", json);
            String phoneNumber = billingAddressJson == null ? null : l0_2.m("phoneNumber", billingAddressJson);

            // The shipping address sits on the top-level object rather than under
            // paymentMethodData, and it reuses BillingDetails for its address part.
            JSONObject shippingAddressJson = json.optJSONObject("shippingAddress");
            ShippingDetails shippingDetails = null;
            if (shippingAddressJson != null) {
                String address1 = l0_2.m("address1", shippingAddressJson);
                String address2 = l0_2.m("address2", shippingAddressJson);
                String postalCode = l0_2.m("postalCode", shippingAddressJson);
                String locality = l0_2.m("locality", shippingAddressJson);
                String administrativeArea = l0_2.m("administrativeArea", shippingAddressJson);
                String countryCode = l0_2.m("countryCode", shippingAddressJson);
                BillingDetails address = new BillingDetails(locality, countryCode, address1, address2, postalCode, administrativeArea);
                String shippingName = l0_2.m("name", shippingAddressJson);
                String shippingPhoneNumber = l0_2.m("phoneNumber", shippingAddressJson);
                shippingDetails = new ShippingDetails(address, shippingName, shippingPhoneNumber);
            }

            return new PaymentData(paymentToken, billingDetails, name, email, phoneNumber, shippingDetails);
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException, leaves unchanged through
            // sneakyThrow; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public static SharedListener getSharedListener() {
        if (SharedListener.instance != null) {
            return SharedListener.instance;
        } else {
            synchronized(SharedListener.class) {
                if (SharedListener.instance == null) {
                    SharedListener.instance = new SharedListener(0);
                }

                return SharedListener.instance;
            }
        }
    }

    public static SharedDelegate getSharedDelegate() {
        if (SharedDelegate.instance != null) {
            return SharedDelegate.instance;
        } else {
            synchronized(SharedDelegate.class) {
                if (SharedDelegate.instance == null) {
                    SharedDelegate.instance = new SharedDelegate();
                }

                return SharedDelegate.instance;
            }
        }
    }

    public static MainHandlerExecutor getMainHandlerExecutor() {
        if (ContentData.instance != null) {
            return ContentData.instance;
        } else {
            synchronized(ContentData.class) {
                if (ContentData.instance == null) {
                    // The Handler is tied to the main Looper, and the executor wrapping it is
                    // cached in ContentData.instance.
                    Handler handler = new Handler(Looper.getMainLooper());
                    ContentData.instance = new MainHandlerExecutor(handler);
                }

                return ContentData.instance;
            }
        }
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }

}

/*
 * Passes JSON shaped like a Google Pay PaymentData response to GooglePayHelpers.parsePaymentData
 * and checks the PaymentData it returns. The response helper builds the shared envelope with a
 * top-level email and a card payment method, then splices in the caller's info object. The address
 * helper flattens a BillingDetails into one pipe-joined string, so a single assertion covers every
 * address field.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import model.PaymentData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google Pay's PaymentData response, as GooglePayHelpers.parsePaymentData reads it for the payment sheet. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayHelpersTest {
    /**
     * A whole token object serialized as a string; the parser must parse this inner JSON to reach
     * the id and type the assertions read.
     */
    private static final String TOKEN = "{\"id\":\"tok_1PcNzU2eZvKYlo2C\",\"object\":\"token\",\"type\":\"card\"}";

    private static JSONObject response(String info) throws Exception {
        JSONObject json = new JSONObject("{\"apiVersion\":2,\"apiVersionMinor\":0,\"email\":\"jane@example.com\","
                + "\"paymentMethodData\":{\"type\":\"CARD\",\"description\":\"Visa 1111\","
                + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\"},\"info\":" + info + "}}");
        // Added with put after the envelope is parsed, so tokenizationData.token stays a JSON
        // string value and not a nested object.
        json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").put("token", TOKEN);
        return json;
    }

    @Test
    public void readsTokenBillingAndShippingAddresses() throws Exception {
        JSONObject json = response("{\"cardNetwork\":\"VISA\",\"cardDetails\":\"1111\",\"billingAddress\":{"
                + "\"name\":\"Jane Doe\",\"address1\":\"1600 Amphitheatre Pkwy\",\"address2\":\"\",\"locality\":\"Mountain View\","
                + "\"administrativeArea\":\"CA\",\"countryCode\":\"US\",\"postalCode\":\"94043\",\"phoneNumber\":\"+1 650-555-0100\"}}");
        json.put("shippingAddress", new JSONObject("{\"name\":\"John Doe\",\"address1\":\"1 Main St\",\"address2\":\"Apt 2\","
                + "\"locality\":\"Austin\",\"administrativeArea\":\"TX\",\"countryCode\":\"US\",\"postalCode\":\"73301\"}"));
        PaymentData data = GooglePayHelpers.parsePaymentData(json);
        assertEquals("tok_1PcNzU2eZvKYlo2C", data.token.id);
        assertEquals("card", data.token.type);
        // The billing address2 is an empty string in the input and comes back null, while the
        // shipping "Apt 2" is kept. Name and phone come from the billing address, and email comes
        // from the top level.
        assertEquals("Mountain View|US|1600 Amphitheatre Pkwy|null|94043|CA", address(data.address));
        assertEquals("Jane Doe|jane@example.com|+1 650-555-0100", data.name + "|" + data.email + "|" + data.phoneNumber);
        assertEquals("Austin|US|1 Main St|Apt 2|73301|TX", address(data.shippingAddress.address));
        assertEquals("John Doe", data.shippingAddress.name);
        // The shipping address in the input has no phoneNumber, so its phone stays null.
        assertNull(data.shippingAddress.phone);
    }

    /** Google Pay leaves the billing address out unless the merchant asks for it. */
    @Test
    public void aResponseWithoutBillingAddressHasNoAddressOrName() throws Exception {
        PaymentData data = GooglePayHelpers.parsePaymentData(response("{\"cardNetwork\":\"VISA\",\"cardDetails\":\"1111\"}"));
        assertEquals("tok_1PcNzU2eZvKYlo2C", data.token.id);
        assertNull(data.address);
        assertNull(data.name);
        assertNull(data.phoneNumber);
        // Email sits at the top level of the response, so it is still read when billingAddress is
        // absent; with no shippingAddress key, shippingAddress is null.
        assertEquals("jane@example.com", data.email);
        assertNull(data.shippingAddress);
    }

    /**
     * Fields are joined in a fixed order: city, country, line1, line2, postal code, state. String
     * concatenation prints a null field as "null", which the expected strings depend on.
     */
    private static String address(model.BillingDetails a) {
        return a.city + "|" + a.country + "|" + a.line1 + "|" + a.line2 + "|" + a.postalCode + "|" + a.state;
    }
}

// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): a JWE header, read from
// its Base64URL part.
package jose;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public final class EncryptedHeader {
    public final EncryptionAlgorithm method;
    public final String compression;
    private final JoseParts.Part encoded;
    private final JSONObject json;

    private EncryptedHeader(JoseParts.Part encoded, JSONObject json) {
        this.encoded = encoded;
        this.json = json;
        this.method = EncryptionAlgorithm.parse(json.optString("enc", null));
        this.compression = json.optString("zip", null);
    }

    public static EncryptedHeader parse(JoseParts.Part part) throws ParseException {
        try {
            return new EncryptedHeader(part, new JSONObject(part.decodeToString()));
        } catch (JSONException | IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    public JoseParts.Part toBase64URL() {
        return encoded;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

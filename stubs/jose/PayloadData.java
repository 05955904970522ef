// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): a decrypted payload,
// read as UTF-8 text.
package jose;

import java.nio.charset.StandardCharsets;

public final class PayloadData {
    public final byte[] bytes;

    public PayloadData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): compact serialization
// split at its dots into Base64URL parts.
package jose;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class JoseParts {
    private JoseParts() {
    }

    public static List<Part> split(String message) {
        List<Part> parts = new ArrayList<>();
        int start = 0;
        while (true) {
            int dot = message.indexOf('.', start);
            if (dot < 0) {
                parts.add(new Part(message.substring(start)));
                return parts;
            }
            parts.add(new Part(message.substring(start, dot)));
            start = dot + 1;
        }
    }

    /** One Base64URL part: its text (value) and the bytes it stands for. */
    public static final class Part {
        public final String value;

        public Part(String value) {
            this.value = value;
        }

        public byte[] decode() {
            return Base64.getUrlDecoder().decode(value);
        }

        public String decodeToString() {
            return new String(decode(), StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return value;
        }
    }
}

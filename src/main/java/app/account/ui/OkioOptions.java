package app.account.ui;

import okio.ByteString;
import okio.Options;

/** Makes okio's Options: b makes the option set of the given byte strings. */
public final class OkioOptions {
    private OkioOptions() {
    }

    public static Options b(ao.j_2[] names) {
        ByteString[] bytes = new ByteString[names.length];
        for (int i = 0; i < names.length; i++) {
            bytes[i] = names[i].bytes;
        }
        return Options.of(bytes);
    }
}

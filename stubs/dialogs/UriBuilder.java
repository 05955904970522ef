// Stand-in for the Facebook SDK's URI helper (the Facebook SDK is not part of this build).
package dialogs;

import android.net.Uri;
import android.os.Bundle;

public final class UriBuilder {
    private UriBuilder() {
    }

    /** An https URI of authority and path, with the bundle's values as query parameters. */
    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }
}

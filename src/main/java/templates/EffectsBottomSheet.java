package templates;

import android.content.Intent;
import android.net.Uri;

/** Opens pages of the bank-linking flow in the browser. */
public final class EffectsBottomSheet {
    public final Intent createIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}

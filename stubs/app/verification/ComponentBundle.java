// Stand-in for a Play Integrity internal class (Play services, not served), not the real SDK.
// The integrity component for a context: provider makes its standard integrity client.
package app.verification;

import android.content.Context;

import app.integrity.StandardIntegrityClient;
import app.lazy.LazyProvider;

public class ComponentBundle {
    public final Context context;
    public final Object provider;

    public ComponentBundle(Context context, int kind) {
        this.context = context;
        this.provider = new LazyProvider(() -> new StandardIntegrityClient(context));
    }
}

// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The card metadata component: its context, the coroutine context its requests run in, and the
// analytics events it fires (logged here).
package app.cards;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public class CardMetadataComponent {
    public final Context appContext;
    public final CoroutineContext workContext;

    public CardMetadataComponent(Context appContext, CoroutineContext workContext) {
        this.appContext = appContext;
        this.workContext = workContext;
    }

    public void fireEvent(Object event, String publishableKey) {
        Log.d("CardMetadata", String.valueOf(event));
    }
}

// Stand-in for the Stripe Android SDK's Financial Connections UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package text;

import app.sheet.content.PlaceholderSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text a placeholder card shows inside its surface (kind 1: the badged title). */
public final class TextContent implements Function2 {
    public final boolean showSpring;
    public final PlaceholderSize size;
    public final String podcastName;
    public final String title;
    public final int kind;

    public TextContent(boolean showSpring, PlaceholderSize size, String podcastName, String title, int kind) {
        this.showSpring = showSpring;
        this.size = size;
        this.podcastName = podcastName;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

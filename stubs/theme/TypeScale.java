// Stand-in for the Link UI's typography of the payment SDK (Stripe), not the real SDK.
package theme;

import androidx.compose.ui.text.TextStyle;

/** The Link UI's text styles: heading and body. */
public final class TypeScale {
    public final TextStyle heading;
    public final TextStyle body;

    public TypeScale(TextStyle heading, TextStyle body) {
        this.heading = heading;
        this.body = body;
    }
}

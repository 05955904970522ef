package html;

import android.text.Spanned;

/** Text parsed from HTML, as app.core2.HtmlButtonKt.rememberHtml remembers it across recompositions. */
public final class SpannedText {
    public final Spanned text;

    public SpannedText(Spanned text) {
        this.text = text;
    }
}

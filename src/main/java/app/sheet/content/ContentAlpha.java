/*
 * Fixed alpha levels for content: Enabled draws at full 1.0, while Disabled and VisuallyDisabled
 * both draw at 0.6.
 */
package app.sheet.content;

import app.core2.EnumEntriesBuilder;

public enum ContentAlpha {
    Enabled(1.0f),
    Disabled(0.6f),
    VisuallyDisabled(0.6f);

    private final float alpha;
    private static final Ml.a_2 $ENTRIES = EnumEntriesBuilder.a(values());

    ContentAlpha(float f) {
        this.alpha = f;
    }

    public final float getAlpha() {
        return this.alpha;
    }
}

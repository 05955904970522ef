/*
 * A style identified by a numeric id plus a text style preview value; equality and hashing use
 * both.
 */
package app.dialog;

public final class Style extends BaseStyle {
    public final long styleId;
    public final int textStylePreview;

    public Style(long j, int i) {
        super(j);
        // The same id goes to both the base class and styleId, so getId returns the same value
        // through either.
        this.styleId = j;
        this.textStylePreview = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Style)) {
                return false;
            }
            Style style = (Style) other;
            if (!(this.styleId == style.styleId && this.textStylePreview == style.textStylePreview)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long getId() {
        return this.styleId;
    }

    @Override
    public int hashCode() {
        // Example: styleId 2 and preview 5 hash to 2 * 31 + 5 = 67.
        int i = Long.hashCode(this.styleId) * 31;
        return Integer.hashCode(this.textStylePreview) + i;
    }

    @Override
    public String toString() {
        return "Style(id=" + this.styleId + ", textStylePreview=" + this.textStylePreview + ")";
    }
}

/*
 * Immutable value pairing a media pair with a text line; the loading state of the editor UI
 * carries it, and its equality and hashing are based on both fields.
 */
package template.editor;

public final class LoadingData {
    public final El.l mediaPair;
    public final String text;

    public LoadingData(El.l mediaPair, String text) {
        this.mediaPair = mediaPair;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingData)) {
            return false;
        }
        LoadingData that = (LoadingData) other;
        return Ul.l.a(this.mediaPair, that.mediaPair) && Ul.l.a(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing an instance with a null text or media pair
        // throws a NullPointerException.
        return this.text.hashCode() + this.mediaPair.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LoadingData(mediaPair=" + this.mediaPair + ", text=" + this.text + ")";
    }
}

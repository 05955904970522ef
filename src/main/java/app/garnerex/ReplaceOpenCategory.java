/*
 * State that holds a Category2 and always prints replaceExisting=true. equals compares the whole
 * data, while hashCode uses only its trackCategory.
 */
package app.garnerex;

import app.common.view.Category2;

public final class ReplaceOpenCategory extends AnimationSettings {
    public final Category2 data;

    public ReplaceOpenCategory(Category2 data) {
        super();
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReplaceOpenCategory) && this.data.equals(((ReplaceOpenCategory) other).data);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so a trackCategory hash of 10 gives 10*31 + 1231 = 1541.
        return Boolean.hashCode(true) + (this.data.trackCategory.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenCategory(data=" + this.data + ", replaceExisting=true)";
    }
}

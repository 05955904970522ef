/*
 * Three text style families, each holding an int resource id passed to its constructor and read
 * back through getStringResource.
 */
package textstyle;

import Ml.a_2;
import app.core2.EnumEntriesBuilder;

public enum TextStyle {
    BASIC(2131952924),
    MULTICOLOR(2131952926),
    GRADIENT(2131952925);

    private static final a_2 $ENTRIES = EnumEntriesBuilder.a(values());
    private final int stringResource;

    TextStyle(int stringResource) {
        this.stringResource = stringResource;
    }

    public final int getStringResource() {
        return this.stringResource;
    }
}

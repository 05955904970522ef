/*
 * Two text directions, left-to-right and right-to-left, as a plain enum.
 */
package textstyle;

import Ml.a_2;
import app.core2.EnumEntriesBuilder;

public enum TextDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    private static final a_2 $ENTRIES = EnumEntriesBuilder.a(values());
}

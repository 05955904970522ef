/*
 * Reads one custom attribute or method element into a name-to-value map. The attributeName or
 * methodName attribute gives the key, and an attribute whose name starts with "custom" gives the
 * value.
 */
package constraints;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;

/** Reads a CustomAttribute / CustomMethod element: its attributeName (or methodName) and its value. */
public final class CustomAttributes {
    private CustomAttributes() {
    }

    public static void parse(Context context, XmlPullParser parser, Map customAttributes) {
        String name = null;
        String value = null;
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String attribute = parser.getAttributeName(i);
            // If several name or custom attributes are present, the last one read wins.
            if ("attributeName".equals(attribute) || "methodName".equals(attribute)) {
                name = parser.getAttributeValue(i);
            } else if (attribute != null && attribute.startsWith("custom")) {
                value = parser.getAttributeValue(i);
            }
        }
        // With no name, nothing is stored. A name with no custom attribute is stored with a null
        // value.
        if (name != null) {
            customAttributes.put(name, value);
        }
    }
}

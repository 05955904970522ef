/*
 * Names the annotation keys this code recognises; getValue is compared against Annotation keys, so
 * "clickable" and "bold" must equal the keys written in the annotated strings.
 */
package app.legal;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum AnnotationTag {
    CLICKABLE("clickable"),
    BOLD("bold");

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());

    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AnnotationTag(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}

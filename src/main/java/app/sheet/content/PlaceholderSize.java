/*
 * Three fixed size pairs; each constant's first constructor value becomes its size and the second
 * its paddedSize, so Medium gives getSize 56 and getPaddedSize 20.
 */
package app.sheet.content;

import app.core2.EnumEntriesBuilder;

public enum PlaceholderSize {
    Large(64.0f, 32.0f),
    Medium(56.0f, 20.0f),
    Small(24.0f, 12.0f);

    private static final Ml.a_2 $ENTRIES = EnumEntriesBuilder.a(values());
    private final float paddedSize;
    private final float size;

    PlaceholderSize(float size, float paddedSize) {
        this.size = size;
        this.paddedSize = paddedSize;
    }

    public final float getPaddedSize() {
        return this.paddedSize;
    }

    public final float getSize() {
        return this.size;
    }
}

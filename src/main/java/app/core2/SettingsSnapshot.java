/*
 * Copies five caption settings out of a CaptionBuilder and compares snapshots field by field. The
 * constructor casts the builder's secondary, flag, tertiary, quaternary and quinary fields to the
 * matching types. equals and hashCode both cover fontChoice, enabled, options, firstSize and
 * secondSize.
 */
package app.core2;

import java.util.Arrays;

import caption.CaptionBuilder;
import util.Equality;

public final class SettingsSnapshot {
    public final FontChoice fontChoice;
    public final Boolean enabled;
    public final CaptionOptions options;
    public final Dimension firstSize;
    public final Dimension secondSize;

    /**
     * Each cast throws ClassCastException if the builder field holds a non-null value of another
     * type. A null field is copied through as null.
     */
    public SettingsSnapshot(CaptionBuilder captionBuilder) {
        this.fontChoice = (FontChoice) captionBuilder.secondary;
        this.enabled = (Boolean) captionBuilder.flag;
        this.options = (CaptionOptions) captionBuilder.tertiary;
        this.firstSize = (Dimension) captionBuilder.quaternary;
        this.secondSize = (Dimension) captionBuilder.quinary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot other = (SettingsSnapshot) obj;
        return Equality.areEqual(this.fontChoice, other.fontChoice) && Equality.areEqual(null, null) && Equality.areEqual(this.enabled, other.enabled) && Equality.areEqual(null, null) && Equality.areEqual(this.options, other.options) && Equality.areEqual(this.firstSize, other.firstSize) && Equality.areEqual(this.secondSize, other.secondSize);
    }

    @Override
    public final int hashCode() {
        // The five fields are hashed in fixed positions, with null in the second and fourth.
        // Snapshots that are equal by these fields therefore get equal hashes.
        return Arrays.hashCode(new Object[]{this.fontChoice, null, this.enabled, null, this.options, this.firstSize, this.secondSize});
    }
}

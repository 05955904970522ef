/*
 * Immutable description of a screen by name, user-tagged and fragment flags, tag type and tagger,
 * with value equality and a readable toString. The constructor applies a bit mask that swaps
 * selected arguments for defaults before any field is assigned.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class Screen {
    public final String name;
    public final boolean isUserTagged;
    public final ScreenTagType screenTagType;
    public final boolean isFragment;
    public final String tagger;

    // Set bits in mask select the default value for the matching parameter.
    public Screen(int mask, String name, String tagger, boolean isUserTagged, boolean isFragment) {
        // The tag type is not a parameter: every Screen gets ACTIVITY_MANUAL, so this null check
        // always passes.
        ScreenTagType screenTagType = ScreenTagType.ACTIVITY_MANUAL;
        Intrinsics.checkNotNullParameter(screenTagType, "screenTagType");
        // Bit 2 forces isUserTagged to false, bit 8 forces isFragment to false, and bit 0x10
        // forces an empty tagger; no bit touches name. For example, mask 0x12 ignores both
        // isUserTagged and tagger but keeps isFragment.
        boolean userTagged = (mask & 2) != 0 ? false : isUserTagged;
        boolean fragment = (mask & 8) != 0 ? false : isFragment;
        String taggerValue = (mask & 0x10) != 0 ? "" : tagger;
        this.name = name;
        this.isUserTagged = userTagged;
        this.screenTagType = screenTagType;
        this.isFragment = fragment;
        this.tagger = taggerValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen)) {
            return false;
        }
        Screen screen = (Screen) other;
        if (!Intrinsics.areEqual(this.name, screen.name) || this.isUserTagged != screen.isUserTagged || this.screenTagType != screen.screenTagType || this.isFragment != screen.isFragment || !Intrinsics.areEqual(this.tagger, screen.tagger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains name, isUserTagged, screenTagType, isFragment and tagger in that order through
        // SessionUtils.encodeFlag. A null name or tagger throws NullPointerException here.
        return this.tagger.hashCode() + SessionUtils.encodeFlag((this.screenTagType.hashCode() + SessionUtils.encodeFlag(this.name.hashCode() * 31, this.isUserTagged)) * 31, this.isFragment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Screen(name=");
        sb.append(this.name);
        sb.append(", isUserTagged=");
        sb.append(this.isUserTagged);
        sb.append(", screenTagType=");
        sb.append(this.screenTagType);
        sb.append(", isFragment=");
        sb.append(this.isFragment);
        sb.append(", tagger=");
        return StringUtils.appendAndClose(sb, this.tagger, ')');
    }
}

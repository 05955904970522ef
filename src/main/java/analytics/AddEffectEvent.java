/*
 * An analytics event named add_effect that carries a screen and an effect type string. build
 * exposes them as the screen and type properties. equals, hashCode and toString all use the same
 * two fields, so two events with equal strings compare as equal.
 */
package analytics;

import Fl.D_2;

import Ul.l;

import app.core2.AdActivityDetectorKt;

import definitions.DefinitionFactory;

import java.util.Map;

public final class AddEffectEvent extends AdActivityDetectorKt {
    public final String screen;
    public final String type;

    public AddEffectEvent(final String screen, final String type) {
        this.screen = screen;
        this.type = type;
    }

        @Override
    public final String getEventName() {
        return "add_effect";
    }

    @Override
    public final Map build() {
        return D_2.g(new El.l("screen", screen), new El.l("type", type));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddEffectEvent)) {
            return false;
        }
        AddEffectEvent that = (AddEffectEvent) obj;
        if (!l.a(screen, that.screen)) {
            return false;
        }
        if (!l.a(type, that.type)) {
            return false;
        }

        return true;
    }

        @Override
    public final int hashCode() {
        int result = screen.hashCode();
        // Combines the two hashes as screen hash times 31 plus type hash, so two events whose
        // values are swapped usually hash differently.
        result = result * 31 + type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return DefinitionFactory.concat("AddEffect(screen=", screen, ", type=", type, ")");
    }
}

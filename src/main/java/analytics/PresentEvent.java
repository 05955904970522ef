/*
 * An analytics event named present that records the screen mode it was opened from. build sends
 * that mode's constant name in lower case as entry_point. Equality and hashing follow the single
 * enum field.
 */
package analytics;

import Fl.SingletonMaps;

import Ul.l;

import app.core2.AdActivityDetectorKt;

import java.util.Locale;
import java.util.Map;

import editor.model.ScreenMode;

public final class PresentEvent extends AdActivityDetectorKt {
    public final ScreenMode entryPoint;

    public PresentEvent(ScreenMode entryPoint) {
        super();
        l.f(entryPoint, "entryPoint");
        this.entryPoint = entryPoint;
    }

        @Override
    public final String getEventName() {
        return "present";
    }

        @Override
    public final Map build() {
        String lowerName = entryPoint.name().toLowerCase(Locale.ROOT);
        l.e(lowerName, "toLowerCase(...)");
        return SingletonMaps.c(new El.l("entry_point", lowerName));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PresentEvent)) {
            return false;
        }
        PresentEvent that = (PresentEvent) obj;
        if (entryPoint != that.entryPoint) {
            return false;
        }

        return true;
    }

        @Override
    public final int hashCode() {
        return entryPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "Present(entryPoint=" + entryPoint + ")";
    }
}

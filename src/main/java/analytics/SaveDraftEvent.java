/*
 * An analytics event named save_draft that carries the screen the draft was saved from. build
 * exposes it as the screen property, and equals, hashCode and toString use only that string.
 */
package analytics;

import Ul.l;

import app.core2.AdActivityDetectorKt;

import java.util.Map;

import app.common.view.AppUtils;

public final class SaveDraftEvent extends AdActivityDetectorKt {
    public final String screen;

    public SaveDraftEvent(final String screen) {
        this.screen = screen;
    }

        @Override
    public final String getEventName() {
        return "save_draft";
    }

    @Override
    public final Map build() {
        return AppUtils.mapOf("screen", screen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaveDraftEvent)) {
            return false;
        }
        SaveDraftEvent that = (SaveDraftEvent) obj;
        if (!l.a(screen, that.screen)) {
            return false;
        }

        return true;
    }

        @Override
    public final int hashCode() {
        return screen.hashCode();
    }

    @Override
    public final String toString() {
        // toString labels the event SaveDraft, not save_draft, which is the name getEventName
        // reports.
        return AppUtils.concat3("SaveDraft(screen=", screen, ")");
    }
}

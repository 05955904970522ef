package wh;

import app.events.AudioTrackEvent;

/** The payment sheet was shown. */
public final class SheetPresentedEvent implements AudioTrackEvent {
}

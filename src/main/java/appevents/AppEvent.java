package appevents;

import java.util.HashSet;

/**
 * An app event for the event log. validatedIdentifiers keeps the event names already found
 * valid, so that each is checked once (lock it while reading or changing it).
 */
public final class AppEvent {
    public static final HashSet<String> validatedIdentifiers = new HashSet<>();

    private AppEvent() {
    }
}

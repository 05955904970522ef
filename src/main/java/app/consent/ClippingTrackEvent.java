package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * The flags registered so far; shape.ComponentFactory.create reads the list before it loads a
 * flag's value.
 */
public final class ClippingTrackEvent {
    public static final List<Object> items = new ArrayList<>();

    private ClippingTrackEvent() {
    }
}

/*
 * Holds one detected event's name, tags, values and source. The constructor runs null checks on
 * method and type, then stores the four fields as the very references passed, without copying the
 * lists.
 */
package app.autofill;

import app.common.kotlin.Intrinsics;

import java.util.ArrayList;

public final class AppEvent {
    public final String name;
    public final ArrayList tags;
    public final ArrayList values;
    public final String source;

    public AppEvent(String name, DetectionMethod method, InteractionType type, String label, ArrayList tags, ArrayList values, String detail, String extra, String source) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.tags = tags;
        this.values = values;
        this.source = source;
    }
}

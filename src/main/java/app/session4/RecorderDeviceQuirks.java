package app.session4;

import java.util.HashSet;

/**
 * Device-model quirks of the screen recorder: a holds the models that
 * record through GL, b the models that must use the software encoder. No model is listed here.
 */
public final class RecorderDeviceQuirks {
    public static final HashSet<String> a = new HashSet<>();
    public static final HashSet<String> b = new HashSet<>();
}

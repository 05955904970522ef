package rules;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** A volume rule read from the settings JSON: its key, the values it applies to, and its value. */
public final class VolumeRule {
    private static final CopyOnWriteArraySet<VolumeRule> RULES = new CopyOnWriteArraySet<>();

    public final String key;
    public final List values;
    public final String value;

    public VolumeRule(String key, List values, String value) {
        this.key = key;
        this.values = values;
        this.value = value;
    }

    /** The rules loaded so far (safe to add to while others read it). */
    public static CopyOnWriteArraySet rules() {
        return RULES;
    }
}

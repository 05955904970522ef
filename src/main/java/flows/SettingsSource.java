package flows;

import java.util.HashMap;
import java.util.Map;

/** Settings of one kind, read as a snapshot that later changes do not reach. */
public class SettingsSource {
    public final int kind;
    private final Map<String, Object> settings = new HashMap<>();

    public SettingsSource(int kind) {
        this.kind = kind;
    }

    public synchronized Map<String, Object> snapshot() {
        return new HashMap<>(settings);
    }
}

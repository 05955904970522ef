package Y4;

import java.util.HashMap;
import java.util.Map;

/** A work request's input or output values (androidx.work.Data): a map of keys to values. */
public final class f_2 {
    public final Map<String, Object> a;

    public f_2() {
        this.a = new HashMap<>();
    }

    public f_2(Map<String, Object> values) {
        this.a = new HashMap<>(values);
    }

    public f_2(f_2 other) {
        this.a = new HashMap<>(other.a);
    }
}

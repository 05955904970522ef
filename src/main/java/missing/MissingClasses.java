package missing;

import declarations.ClassInfo;
import names.ClassId;

import java.util.HashMap;
import java.util.Map;

/** Stands in for classes the module does not hold: one placeholder class per id, made on first request. */
public final class MissingClasses {
    private final Map<ClassId, ClassInfo> placeholders = new HashMap<>();

    public synchronized ClassInfo placeholderFor(ClassId classId) {
        ClassInfo info = placeholders.get(classId);
        if (info == null) {
            info = new declarations.MissingClassInfo(classId);
            placeholders.put(classId, info);
        }
        return info;
    }
}

package declarations;

import names.ClassId;

import java.util.Collection;
import java.util.Collections;

/** The placeholder of a class the module does not hold: no constructors, no type (an error class). */
public final class MissingClassInfo implements ClassInfo {
    public final ClassId classId;

    public MissingClassInfo(ClassId classId) {
        this.classId = classId;
    }

    @Override
    public names.FqName fqName() {
        return classId.relativeClassName;
    }

    @Override
    public ClassKind kind() {
        return ClassKind.CLASS;
    }

    @Override
    public Collection constructors() {
        return Collections.emptyList();
    }

    @Override
    public types.SimpleTypeRef defaultType() {
        return null;
    }
}

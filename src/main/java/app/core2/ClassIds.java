package app.core2;

import names.ClassId;
import names.FqName;

/** The Kotlin metadata class id of a compiled Java class. */
public final class ClassIds {
    private ClassIds() {
    }

    /**
     * The id of source (a java.lang.Class): its package, its name within the package with outer
     * classes joined by '.', local when it or an outer class is anonymous or local.
     */
    public static ClassId classIdOf(Object source) {
        Class<?> klass = (Class<?>) source;
        StringBuilder relative = new StringBuilder(klass.getSimpleName());
        boolean isLocal = klass.isAnonymousClass() || klass.isLocalClass();
        Class<?> outer = klass.getDeclaringClass();
        if (isLocal) {
            outer = klass.getEnclosingClass();
        }
        while (outer != null) {
            relative.insert(0, outer.getSimpleName() + '.');
            isLocal = isLocal || outer.isAnonymousClass() || outer.isLocalClass();
            outer = outer.isAnonymousClass() || outer.isLocalClass() ? outer.getEnclosingClass() : outer.getDeclaringClass();
        }
        Package pkg = klass.getPackage();
        return new ClassId(FqName.of(pkg == null ? "" : pkg.getName()), FqName.of(relative.toString()), isLocal);
    }
}

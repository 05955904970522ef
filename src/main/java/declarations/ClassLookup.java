package declarations;

import names.ClassId;

/** Finds a class in a module; an id the module does not hold gets a placeholder from the missing classes. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassInfo findClass(ModuleInfo module, ClassId classId, missing.MissingClasses missingClasses) {
        ClassInfo found = module.findClass(classId);
        return found != null ? found : missingClasses.placeholderFor(classId);
    }
}

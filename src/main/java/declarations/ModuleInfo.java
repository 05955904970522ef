package declarations;

import names.ClassId;

/** A module: its built-in types and the classes it holds (null for an id it does not hold). */
public interface ModuleInfo {
    builtins.BuiltinTypes builtIns();

    ClassInfo findClass(ClassId classId);
}

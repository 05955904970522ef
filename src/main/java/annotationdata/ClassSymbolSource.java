package annotationdata;

import names.ClassId;

/** Finds the symbol of a class by its id; null when there is none. */
public interface ClassSymbolSource {
    ClassSymbol findClassSymbol(ClassId classId);
}

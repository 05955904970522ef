package deserialization;

/** Finds the serialized data of a class by its id, or null when no package fragment holds it. */
public interface ClassDataFinder {
    ClassData findClass(names.ClassId classId);
}

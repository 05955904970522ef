package deserialization;

/** A class's serialized metadata as a class data finder gives it; the callers only hold and pass it on. */
public class ClassData {
}

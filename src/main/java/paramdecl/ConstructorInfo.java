package paramdecl;

/** A constructor of a class. */
public interface ConstructorInfo extends FunctionInfo {
}

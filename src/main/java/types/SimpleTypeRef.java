package types;

/** A type that is not flexible: a class type with its arguments. */
public interface SimpleTypeRef extends TypeInfo {
}

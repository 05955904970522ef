/*
 * Holds the parts that identify a bound method reference and defines equality, hashing and text
 * over them; the arity goes to FunctionRef.
 */
package app.common.kotlin;

/**
 * A bound method reference (receiver::method) as a function value. Two references are equal when
 * they name the same owner class, receiver, method name and signature.
 */
public final class MethodReference extends FunctionRef {
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public MethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodReference)) {
            return false;
        }
        MethodReference other = (MethodReference) obj;
        // Arity and flags play no part in equality; owner and receiver are compared null-safely,
        // but name and signature are dereferenced and so must be non-null.
        return Intrinsics.areEqual(this.owner, other.owner) && Intrinsics.areEqual(this.receiver, other.receiver)
                && this.name.equals(other.name) && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        int ownerHash = this.owner == null ? 0 : this.owner.hashCode();
        // The receiver is left out of the hash, which stays consistent with equals; with a null
        // owner the result is 31 * name.hashCode() + signature.hashCode().
        return ((ownerHash * 31 + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        // Only the method name shows, so references on different receivers print the same.
        return "function " + this.name;
    }
}

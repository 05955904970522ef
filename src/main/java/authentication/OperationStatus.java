/*
 * Compares by the held enum constant, so == is enough; two statuses with the same operation are
 * equal and hash alike, and a null operation hashes to 0 and prints as operation=null.
 */
package authentication;

/** The value a loading authentication state holds: which operation is under way. */
public final class OperationStatus {
    public final Operation operation;

    public OperationStatus(Operation operation) {
        this.operation = operation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OperationStatus && this.operation == ((OperationStatus) other).operation;
    }

    @Override
    public int hashCode() {
        return this.operation == null ? 0 : this.operation.hashCode();
    }

    @Override
    public String toString() {
        return "OperationStatus(operation=" + this.operation + ")";
    }
}

/*
 * Holds a class literal as an annotation constant. The class id is the base value, and
 * arrayDimensions counts the array levels around that class, so equality and hashing are redone to
 * compare both.
 */
package constants;

import names.ClassId;

/** A class literal (X::class), with the number of array dimensions around the class. */
public final class ClassLiteralConstant extends ConstantValue {
    public final ClassId classId;
    public final int arrayDimensions;

    public ClassLiteralConstant(ClassId classId, int arrayDimensions) {
        super(classId);
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassLiteralConstant)) return false;
        ClassLiteralConstant other = (ClassLiteralConstant) o;
        // The same class with 0 and 1 dimensions gives two unequal constants.
        return arrayDimensions == other.arrayDimensions && java.util.Objects.equals(classId, other.classId);
    }

    @Override
    public int hashCode() {
        // Adds the dimension count to the class hash, so array levels of one class usually hash
        // apart.
        return 31 * java.util.Objects.hashCode(classId) + arrayDimensions;
    }
}

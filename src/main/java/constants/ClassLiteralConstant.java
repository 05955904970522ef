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
}

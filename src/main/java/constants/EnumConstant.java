package constants;

import names.ClassId;
import names.FqName;

/** An enum entry: the enum class and the entry's name. */
public final class EnumConstant extends ConstantValue {
    public final ClassId enumClassId;
    public final FqName entryName;

    public EnumConstant(ClassId enumClassId, FqName entryName) {
        super(entryName);
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }
}

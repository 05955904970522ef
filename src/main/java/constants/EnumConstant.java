/*
 * Holds an enum entry as an annotation constant. The base value is only the entry name, so
 * equality and hashing are redone to take the enum class into account as well.
 */
package constants;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnumConstant)) return false;
        EnumConstant other = (EnumConstant) o;
        // Entries with the same name in two different enum classes are unequal here, though the
        // base equals would match them by name alone.
        return Objects.equals(enumClassId, other.enumClassId) && Objects.equals(entryName, other.entryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enumClassId, entryName);
    }
}

package app.reflect.constants;

import app.reflect.names.ClassId;
import app.reflect.names.Identifier;

/** An enum entry as a constant: its class and entry name. */
public final class EnumValue extends ConstantValue {
    public final ClassId enumClass;
    public final Identifier entryName;

    public EnumValue(ClassId enumClass, Identifier entryName) {
        super(entryName);
        this.enumClass = enumClass;
        this.entryName = entryName;
    }
}

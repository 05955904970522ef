package constants;

/** A constant argument value of an annotation; its type is looked up among the module's built-ins. */
public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    public types.TypeInfo typeIn(declarations.ModuleInfo module) {
        return module.builtIns().typeOf(this);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(value, ((ConstantValue) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

package qualifier;

/**
 * A dependency's qualifier by name; it finds the same definitions as a Koin string qualifier of
 * the same name.
 */
public final class Qualifier implements org.koin.core.qualifier.Qualifier {
    private final String value;

    public Qualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Qualifier && value.equals(((Qualifier) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

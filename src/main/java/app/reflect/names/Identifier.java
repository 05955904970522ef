/*
 * Wraps a name string behind the of factory; equality and hashing use the string, and asString and
 * toString both return it unchanged.
 */
package app.reflect.names;

/** A name in declarations (a class, argument or enum entry name). */
public final class Identifier {
    private final String name;

    private Identifier(String name) {
        this.name = name;
    }

    /**
     * Each call makes a new instance, so compare identifiers with equals, not ==.
     */
    public static Identifier of(String name) {
        return new Identifier(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && name.equals(((Identifier) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

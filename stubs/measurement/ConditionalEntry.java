// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): a conditional user property (property: the user property it sets).
package measurement;

public class ConditionalEntry {
    public final Property property;

    public ConditionalEntry(Property property) {
        this.property = property;
    }

    /** A user property's name and current value. */
    public static final class Property {
        public final String name;
        private final Object value;

        public Property(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object current() {
            return value;
        }
    }
}

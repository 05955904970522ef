package reflect;

/** The property a delegate is read for (the delegated property's reflection handle). */
public interface ExpiryDatePattern {
}

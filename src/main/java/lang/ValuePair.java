package lang;

/** The pair El.l under another name: a key and its value, as bundle builders take them. */
public final class ValuePair extends El.l {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}

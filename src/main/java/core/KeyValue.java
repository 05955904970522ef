package core;

/** A key and its value (El.l, a pair), as bundles are built from. */
public class KeyValue extends El.l {
    public KeyValue(String key, Object value) {
        super(key, value);
    }
}

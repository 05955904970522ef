package keys;

/** A key read from its serialized form: its parameters, its secret key bytes and its id requirement (null for none). */
public final class ParsedKey {
    public final Object parameters;
    public final Object keyBytes;
    public final Integer idRequirement;

    public ParsedKey(Object parameters, Object keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}

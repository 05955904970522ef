package formatting;

/** String building for toString and log texts. */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    /** Appends label, value and next to sb. */
    public static void appendWithLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder concatToBuilder(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}

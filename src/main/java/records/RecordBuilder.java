package records;

/**
 * A record being built, by kind. Kind 0: the options of a detector (its model type and config).
 * The seven-string form: a person's name (formatted name, pronunciation, prefix, first, middle,
 * last and suffix).
 */
public final class RecordBuilder {
    public final int kind;
    public Object modelType;
    public Object configHolder;
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;

    public RecordBuilder(int kind) {
        this.kind = kind;
    }

    public RecordBuilder(String formattedName, String pronunciation, String prefix, String first, String middle,
            String last, String suffix) {
        this.kind = 1;
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }
}

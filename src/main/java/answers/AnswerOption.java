package answers;

/** One answer option of a quiz: its name. */
public final class AnswerOption {
    public final String name;

    public AnswerOption(String name) {
        this.name = name;
    }
}

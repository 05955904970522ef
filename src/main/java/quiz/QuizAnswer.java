package quiz;

import java.util.Map;

/** A quiz answer: its template and the placeholder each option name stands for in it. */
public final class QuizAnswer {
    public final Object template;
    public final Map placeholders;

    private QuizAnswer(Object template, Map placeholders) {
        this.template = template;
        this.placeholders = placeholders;
    }

    public static QuizAnswer create(Object template, Map placeholders) {
        return new QuizAnswer(template, placeholders);
    }
}

package quiz;

import java.util.Map;

/**
 * A quiz answer: its template and the placeholder each option name stands for in it. The same type
 * also serves as a fixed list of items (ofItems: count, get).
 */
public final class QuizAnswer {
    public final Object template;
    public final Map placeholders;
    public final int count;
    private final Object[] items;

    private QuizAnswer(Object template, Map placeholders, Object[] items) {
        this.template = template;
        this.placeholders = placeholders;
        this.items = items;
        this.count = items.length;
    }

    public static QuizAnswer ofItems(Object... items) {
        return new QuizAnswer(null, null, items.clone());
    }

    public Object get(int index) {
        return items[index];
    }

    public static QuizAnswer create(Object template, Map placeholders) {
        return new QuizAnswer(template, placeholders, new Object[0]);
    }
}

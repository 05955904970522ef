package I6;

/**
 * An effect catalogue entry as the sort reads it (drafts.SortKeys kind 5: by b, the entry's name,
 * last name first); app.effects.EffectEntry is one.
 */
public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}

package D0;

/** The menu a text toolbar builds from its actions (a). */
public final class b_2 {
    public final q_2 a;

    public b_2(q_2 actions) {
        this.a = actions;
    }
}

package a0;

/**
 * The value that FormStateMapper kind 9 gives for its Void argument, under its short name b. What
 * it stands for cannot be read from the tree: nothing builds a kind-9 FormStateMapper and nothing
 * else reads a0.f_2, so b is a plain marker value of this class.
 */
public final class f_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }
}

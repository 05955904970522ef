package a9;

import java.util.ArrayList;
import java.util.List;

/** The callbacks of an engine job with their executors, a (Glide's ResourceCallbacksAndExecutors). */
public final class p_2 {
    public final List<o_2> a = new ArrayList<>(2);
}

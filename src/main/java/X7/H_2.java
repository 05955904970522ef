package X7;

import java.util.Collections;

/** The playlist before anything is prepared: no videos, no transitions, at 0 ms. */
public final class H_2 {
    public static final G_2 a = new G_2(Collections.emptyList(), Collections.emptyList(), 0L);

    private H_2() {
    }
}

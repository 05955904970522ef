package E1;

import java.util.List;

/** An annotated string: its text (a) with span styles (b), paragraph styles (c) and annotations (d). */
public class g_2 {
    public final String a;
    public final List b;
    public final List c;
    public final List d;

    public g_2(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.a = text;
        this.b = spanStyles;
        this.c = paragraphStyles;
        this.d = annotations;
    }
}

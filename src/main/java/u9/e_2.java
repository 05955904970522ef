package u9;

import java.io.IOException;

/** What a decode's input stream met (Glide's exception pass-through stream under its short name): b the read failure, null for none. */
public final class e_2 {
    public IOException b;
}

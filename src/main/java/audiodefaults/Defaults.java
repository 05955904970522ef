package audiodefaults;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The common audio sample rates, most preferred first. */
public final class Defaults {
    public static final List<Integer> VALUES = Collections.unmodifiableList(Arrays.asList(48000, 44100, 22050, 16000, 11025, 8000));

    private Defaults() {
    }
}

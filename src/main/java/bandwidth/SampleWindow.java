package bandwidth;

import java.util.ArrayList;

/** The recent transfer samples the estimate is made from. */
public final class SampleWindow {
    public final ArrayList<long[]> entries = new ArrayList<>();
    public int lastIndex = -1;
    public int count;
    public int total;
}

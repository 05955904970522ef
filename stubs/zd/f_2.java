package zd;

/**
 * A stand-in for a Firebase Performance metric builder (obfuscated zd.f_2), which is not served
 * here: n sets the metric's duration in microseconds.
 */
public class f_2 {
    public long durationUs;

    public void n(long durationUs) {
        this.durationUs = durationUs;
    }
}

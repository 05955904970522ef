package app.core2;

/** The summary of sorted timings: mean and the 0th, 25th, 50th, 75th and 100th percentiles. */
public class PercentileStats {
    public long mean;
    public long max;
    public long p75;
    public long median;
    public long p25;
    public long min;
}

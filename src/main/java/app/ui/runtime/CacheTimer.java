package app.ui.runtime;

/** Caches the value of a source timer (cachedValue, 0 without a source). */
public class CacheTimer {
    public TimerValue source;
    public long cachedValue;
}

package capture;

/** Makes the handler a capture session uses, from the session's options. */
public interface ActivityCountingObserver {
    Object create(CaptureOptions options);
}

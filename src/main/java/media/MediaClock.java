package media;

/** The clock of the app's visible activities that the music browser's view model is built with (DI provides it as ActivityCountingObserver). */
public interface MediaClock {
}

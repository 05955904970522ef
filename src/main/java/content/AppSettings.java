package content;

/** The app settings the music browser's view model is built with (DI provides it as ResourceProvider). */
public interface AppSettings {
}

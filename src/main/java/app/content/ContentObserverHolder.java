package app.content;

/** Watches the device's media for the video creation screens (see ContentObserverImpl). */
public interface ContentObserverHolder {
}

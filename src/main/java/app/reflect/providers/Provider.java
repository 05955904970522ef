package app.reflect.providers;

/** Makes a value each time create is called. */
public interface Provider {
    Object create();
}

package injection;

/** Provides an instance each time get is called (a dependency provider). */
public interface CallbackHolder {
    Object get();
}

package navigation;

/** A screen to show. */
public interface Screen {
}

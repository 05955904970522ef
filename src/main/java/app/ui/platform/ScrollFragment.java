package app.ui.platform;

/** A scroll request waiting to be applied (pending), cleared once it is handled. */
public class ScrollFragment {
    public Object pending;
}

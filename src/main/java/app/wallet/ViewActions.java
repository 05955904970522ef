package app.wallet;

/** The actions of a sheet's view: dismiss closes it. */
public interface ViewActions {
    void dismiss();
}

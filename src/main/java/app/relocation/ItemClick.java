package app.relocation;

/** A screen that handles back itself (BackPressCallback kind 20 hands the press on to it). */
public interface ItemClick {
    void handleBack();
}

package app.navigation;

/** A screen that handles back itself (BackPressCallback kind 21 hands the press on to it). */
public interface BackNavigator {
    void navigateBack();
}

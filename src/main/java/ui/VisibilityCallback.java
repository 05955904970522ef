package ui;

/** What a visible view's layout listener (LayoutChangeAction kind 10) is handed to report to. */
public interface VisibilityCallback {
}

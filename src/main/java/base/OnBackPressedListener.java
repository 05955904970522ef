package base;

/** Marks a screen that takes the back press itself (the editor hands it to its view model). */
public interface OnBackPressedListener {
}

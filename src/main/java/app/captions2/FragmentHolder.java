/*
 * Holds a reference to the V2 editor fragment and nothing else.
 */
package app.captions2;

public final class FragmentHolder {
    public final EditorV2Fragment fragment;

    public FragmentHolder(EditorV2Fragment fragment) {
        this.fragment = fragment;
    }
}

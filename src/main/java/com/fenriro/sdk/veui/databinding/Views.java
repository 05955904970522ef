package com.fenriro.sdk.veui.databinding;

import android.view.View;

/** Child-view lookup shared by the layout bindings. */
public final class Views {

    private Views() {
    }

    /** The child with the id; a missing view throws with its resource name. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

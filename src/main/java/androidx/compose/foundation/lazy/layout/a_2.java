package androidx.compose.foundation.lazy.layout;

import app.ui.draw.ScrollHolder;

/** A lazy layout node's holder of the scroll node it redraws (j, null until one is set). */
public class a_2 {
    public ScrollHolder j;
}

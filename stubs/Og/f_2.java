package Og;

import androidx.compose.ui.text.TextStyle;

/** Stand-in for the bank-connection UI theme's typography: h the body text style. */
public final class f_2 {
    public final TextStyle h;

    public f_2(TextStyle body) {
        this.h = body;
    }
}

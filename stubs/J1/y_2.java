// Stand-in for Compose's platform typeface lookup under its renamed name (the library's own interface is internal).
package J1;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

/** e: the platform's default typeface for a weight and a style (0 upright, 1 italic). */
public interface y_2 {
    Typeface e(FontWeight weight, int style);
}

package font;

import android.graphics.Typeface;

/** Creates the typeface for a weight and a style (1 is italic). */
public interface TypefaceFactory {
    Typeface createDefault(TypefaceWeight weight, int style);
}

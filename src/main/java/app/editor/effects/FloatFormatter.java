package app.editor.effects;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class FloatFormatter {

    public static final DecimalFormat format;

    static {
        // Fixed symbols so that Float.parseFloat can read the result back in every locale
        DecimalFormat decimalFormat = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // FLOOR rounds toward negative infinity. 1.23456 becomes 1.2345, while -1.23456 becomes
        // -1.2346.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        format = decimalFormat;
    }

    /**
     * Keeps at most four decimals and drops trailing zeros. The single DecimalFormat is shared by
     * every caller.
     */
    public static final float roundToFourDecimals(float f) {
        String strFormat = format.format(Float.valueOf(f));
        Ul.l.e(strFormat, "format(...)");
        return Float.parseFloat(strFormat);
    }

    /** The same rounding, under the name the draw screen calls. */
    public static final float round(float f) {
        return roundToFourDecimals(f);
    }
}

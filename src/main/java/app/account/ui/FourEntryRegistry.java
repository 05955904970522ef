/*
 * A singleton ValueEncoder whose static setup makes four calls. For each index 1 to 4, it builds a
 * SizeCalculator with AdvancedAudioVolumeCallback.DEFAULT, passes it with FieldTag.class to r_2.q,
 * and gives the result to r_2.v.
 */
package app.account.ui;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class FourEntryRegistry implements ValueEncoder {
    public static final FourEntryRegistry INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FourEntryRegistry fourEntryRegistry = new FourEntryRegistry();
        INSTANCE = fourEntryRegistry;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(FieldTag.class, new SizeCalculator(1, AdvancedAudioVolumeCallback.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(FieldTag.class, new SizeCalculator(2, AdvancedAudioVolumeCallback.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(FieldTag.class, new SizeCalculator(3, AdvancedAudioVolumeCallback.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(FieldTag.class, new SizeCalculator(4, AdvancedAudioVolumeCallback.DEFAULT)));
    }
}

package app.session;

import capture.CaptureType;

public abstract class MediaTypeMap {
    // Maps CaptureType constants to switch case indices.
    public static final int[] $SwitchMap$capture$CaptureType;

    static {
        // Constants not listed keep 0. A constant absent at runtime throws NoSuchFieldError, which
        // is swallowed so its slot stays 0.
        int[] is = new int[CaptureType.values().length];
        try {
            is[CaptureType.PICTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CaptureType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$CaptureType = is;
    }

}

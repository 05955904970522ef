package app.camera.config2;

/**
 * Video resolution presets, by the length of the short side in pixels. Declaration order is size
 * order: callers compare presets by it (anything after HD is above HD).
 */
public enum PresetSize {
    VGA240(240),
    VGA360(360),
    VGA480(480),
    HD(720),
    FHD(1080),
    UHD(2160);

    private final int shortSide;

    PresetSize(int shortSide) {
        this.shortSide = shortSide;
    }

    public final int getShortSide() {
        return this.shortSide;
    }
}

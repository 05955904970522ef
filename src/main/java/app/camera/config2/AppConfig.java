package app.camera.config2;

/**
 * Device performance class, from not supported (C0) to highest (C5). Each class fixes the video
 * resolution preset and the quality of the camera effects the device gets.
 */
public enum AppConfig {
    PERF_C0_NOT_SUPPORTED(PresetSize.VGA480, EffectQuality.EFFECTS_L0_NO_MASK),
    PERF_C1_LOWEST(PresetSize.VGA480, EffectQuality.EFFECTS_L0_NO_MASK),
    PERF_C2_LOW(PresetSize.HD, EffectQuality.EFFECTS_L1_LOW),
    PERF_C3_MEDIUM(PresetSize.HD, EffectQuality.EFFECTS_L2_MEDIUM),
    PERF_C4_HIGH(PresetSize.FHD, EffectQuality.EFFECTS_L3_HIGH),
    PERF_C5_HIGHEST(PresetSize.FHD, EffectQuality.EFFECTS_L3_HIGH);

    private final PresetSize presetSize;
    private final EffectQuality qualityMode;

    AppConfig(PresetSize presetSize, EffectQuality qualityMode) {
        this.presetSize = presetSize;
        this.qualityMode = qualityMode;
    }

    public final PresetSize getPresetSize() {
        return this.presetSize;
    }

    /** The resolution preset in effect for this class (same as getPresetSize). */
    public final PresetSize current() {
        return this.presetSize;
    }

    public final EffectQuality getQualityMode() {
        return this.qualityMode;
    }
}

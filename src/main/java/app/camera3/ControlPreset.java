/*
 * Six shared icon-and-label pairs offered by AspectMode and CameraFrameMode. Neither this class
 * nor ResourcePair overrides equals, so an action matches a preset only when it is the same
 * instance. PRESET_G and PRESET_H serve as the flip controls in onAction.
 */
package app.camera3;

public final class ControlPreset extends ResourcePair {
    public static final ControlPreset CAMERA_ICON_LABEL = new ControlPreset(2131231455, 2131952329);
    public static final ControlPreset EXTRA_ICON_LABEL = new ControlPreset(2131231456, 2131952330);
    public static final ControlPreset PRESET_E = new ControlPreset(2131231457, 2131952331);
    public static final ControlPreset PRESET_F = new ControlPreset(2131231458, 2131952332);
    public static final ControlPreset PRESET_G = new ControlPreset(2131231459, 2131952333);
    public static final ControlPreset PRESET_H = new ControlPreset(2131231460, 2131952334);

    public ControlPreset(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}

/*
 * Fills three lookup tables when the class is first initialized, one per enum. Each table maps a
 * constant's ordinal to a case label starting at 1, so switches can branch on EffectRequestType,
 * EffectExpansionMode and ScreenMode as ints. Each table is sized by its enum's values(), so every
 * ordinal is a valid index, and constants that are not assigned read 0.
 */
package app.session;

import app.core3.EffectRequestType;
import app.editor.effects.EffectExpansionMode;

import editor.model.ScreenMode;

public abstract class EnumSwitchMaps {
    /**
     * The field names do not match the enums they index. This table uses EffectRequestType
     * ordinals, the next uses EffectExpansionMode and the last uses ScreenMode.
     */
    public static final int[] $SwitchMap$app$camera$CameraMode;
    public static final int[] $SwitchMap$app$feature$FeatureMode;
    /**
     * The same-named field in ClipScreenSwitchMap numbers these modes differently. For example,
     * CAMERA is 1 here and 3 there, so a switch must read the table its labels were written
     * against.
     */
    public static final int[] $SwitchMap$editor$model$EntryPoint;

    static {
        int[] cameraModes = new int[EffectRequestType.values().length];
        try {
            // Each entry catches NoSuchFieldError on its own, so a constant absent at run time
            // leaves only its slot at 0.
            cameraModes[EffectRequestType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.ADD_TO_TRIMMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.ADD_TO_VIDEO_EDITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.AI_CLIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.TEMPLATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.GREEN_SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.GREEN_SCREEN_REQUEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.WEATHERMAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cameraModes[EffectRequestType.WEATHERMAN_REQUEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$camera$CameraMode = cameraModes;
        // EXTENDED maps to 1 and NONE to 2. Any other EffectExpansionMode constant reads 0.
        int[] featureModes = new int[EffectExpansionMode.values().length];
        try {
            featureModes[EffectExpansionMode.EXTENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureModes[EffectExpansionMode.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$FeatureMode = featureModes;
        int[] entryPoints = new int[ScreenMode.values().length];
        try {
            entryPoints[ScreenMode.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.PIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.TRIMMER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.GALLERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.AI_CLIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.DRAFTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.EDITOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ScreenMode.TEMPLATES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$editor$model$EntryPoint = entryPoints;
    }
}

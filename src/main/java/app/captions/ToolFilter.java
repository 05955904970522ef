/*
 * Chooses which editor tools to offer on a screen in two passes. The first tests each tool against
 * the license, the editor configuration, the screen type and whether the recording camera is open;
 * the second keeps only survivors flagged for the actions panel. Results keep EditorTool's
 * declaration order.
 */
package app.captions;

import app.editor4.EditorConfig;
import kotlin.jvm.internal.Intrinsics;
import license.License;

import java.util.ArrayList;

public final class ToolFilter {

    /**
     * editorConfig has no null check but is always read, at least for COLORS, so it must be
     * non-null.
     */
    public static ArrayList getToolsForScreen(License license, EditorConfig editorConfig, ScreenType screenType, boolean isEditorRecordingCameraOpen) {
        Intrinsics.checkNotNullParameter(license, "license");
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        EditorTool[] tools = EditorTool.values();
        ArrayList arrayList = new ArrayList();
        int length = tools.length;
        int i = 0;
        while (i < length) {
            EditorTool editorTool = tools[i];
            i++;
            // Tools without a case (EDIT, TEXT, LOWER_THIRD, TRANSITIONS) stay available here; the
            // last two then fail the actions-panel pass.
            boolean isAvailable = true;
            switch (editorTool) {
                case STICKERS:
                    isAvailable = screenType == ScreenType.EDITOR_V2;
                    break;
                case MUSIC:
                    // On EDITOR_V2 music stays available while the recording camera is open and
                    // otherwise needs a voice-over recorder factory; on TEMPLATE it is never
                    // offered.
                    if (screenType == ScreenType.EDITOR_V2) {
                        if (!isEditorRecordingCameraOpen) {
                            isAvailable = editorConfig.voiceOverRecorderFactoryIsSet;
                        }
                    } else {
                        isAvailable = false;
                    }
                    break;
                case MASKS:
                    isAvailable = license.supportsFaceAR && editorConfig.editorSupportsMaskEffects && screenType == ScreenType.EDITOR_V2;
                    break;
                case PIXELATION:
                    isAvailable = editorConfig.supportsBlurEffect && screenType == ScreenType.EDITOR_V2;
                    break;
                case COLORS: {
                    String editorColorFiltersPath = editorConfig.editorFenriroColorEffectsAssetsPath;
                    // An empty color-effects path counts the same as a missing one.
                    isAvailable = editorColorFiltersPath != null && editorColorFiltersPath.length() != 0;
                    break;
                }
                case VISUAL:
                    // Unlike the other gated tools, visual effects are not tied to EDITOR_V2.
                    isAvailable = editorConfig.editorSupportsVisualEffects;
                    break;
                case DRAW:
                    isAvailable = license.supportsDrawing && editorConfig.supportsDrawing && screenType == ScreenType.EDITOR_V2;
                    break;
                default:
                    break;
            }
            if (isAvailable) {
                arrayList.add(editorTool);
            }
        }
        // On TEMPLATE this leaves EDIT, TEXT and, when their config allows, COLORS and VISUAL.
        ArrayList shownTools = new ArrayList();
        for (Object tool : arrayList) {
            if (((EditorTool) tool).getShowOnActions()) {
                shownTools.add(tool);
            }
        }
        return shownTools;
    }
}

package app.editor.effects;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

/** Coordinates of captions moved as a group. */
public final class CaptionGroupCoordinates {
    private CaptionGroupCoordinates() {
    }

    /**
     * The coordinates a caption takes when moved to params: it keeps its own width and height
     * (its text bitmap does not change) and is centred where params are centred, with their scale
     * and rotation.
     */
    public static ObjectEffectCoordinatesParams a(Object effect, ObjectEffectCoordinatesParams current, ObjectEffectCoordinatesParams params) {
        float centerX = params.getX() + params.getWidth() / 2f;
        float centerY = params.getY() + params.getHeight() / 2f;
        return new ObjectEffectCoordinatesParams(centerX - current.getWidth() / 2f, centerY - current.getHeight() / 2f,
                current.getWidth(), current.getHeight(), params.getScale(), params.getRotation());
    }
}

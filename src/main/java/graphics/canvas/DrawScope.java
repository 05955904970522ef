package graphics.canvas;

import canvas.CanvasTransform;

/** The canvas a media pipeline's settings hold (settings.SettingsHolder); its transform is moved through it. */
public interface DrawScope extends CanvasTransform {
}

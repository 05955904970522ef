package systemui;

/** Turns a bar colour that needs light content into the colour actually drawn (a scrim over it). */
public interface ScrimColorTransform {
}

package gallery;

/**
 * One thumbnail of the effects list, handed to the effects screen when it is clicked.
 */
public class EffectThumbnail {
}

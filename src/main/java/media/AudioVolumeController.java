package media;

/** Sets the volume of the editor's audio; the callers only pass it on. */
public interface AudioVolumeController {
}

package adapters;

/**
 * The activity that hosts the video editor screens (VideoCreationActivity). Editor fragments check
 * for it before they ask the host to add an effect.
 */
public interface VideoCreationHost {
}

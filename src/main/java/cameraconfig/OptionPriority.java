package cameraconfig;

/** The priority a capture request option is set with. */
public interface OptionPriority {
}

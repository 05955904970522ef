package cameraprofiles;

import profiles.ProfileGroup;

/** The encoder profiles a camera offers, by quality. */
public interface CameraProfileSource {
    boolean isProfileSupported(int quality);

    ProfileGroup fetchProfiles(int quality);
}

package cameracore;

/** Told when the zero-shutter-lag reader has a new image. */
public interface ZslImageListener {
    void onZslImageAvailable(ZslImage image);
}

package cameraconfig;

/** A resource a capture session holds until it is released. */
public interface ReleasableResource {
    void release();
}

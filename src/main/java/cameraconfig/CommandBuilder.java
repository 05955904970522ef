package cameraconfig;

/** The gesture content repository a DelegatingAdapter of kind 2 is made with. */
public interface CommandBuilder {
}

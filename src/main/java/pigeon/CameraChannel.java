package pigeon;

import flutter.camerax.FallbackStrategyApi;

/** The camera plug-in's API for camera callbacks; it reaches the registrar as the others do. */
public class CameraChannel extends FallbackStrategyApi {
    public CameraChannel(Registrar registrar) {
        super(registrar);
    }
}

package config;

import editor.CacheStorage;
import locator.ServiceLocator;
import names.ClassId;

/**
 * Looks up stored formats by class id, wraps clipping track events and gives the service locator
 * (see app.media.core.AbstractDelegate).
 */
public interface AnimationSettings {
    CacheStorage findFormat(ClassId kotlinClassId);

    TouchBlocker createWrapper(ClippingTrackEvent clippingTrackEvent);

    ServiceLocator getServiceLocator();
}

package locator;

/** The service locator a delegate gives its readers (config.AnimationSettings.getServiceLocator); the callers only hold it. */
public class ServiceLocator {
}

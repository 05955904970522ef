package services;

/**
 * The dependency shape.ComponentFactory.createComponent looks up before it builds a
 * ServiceComponent.
 */
public interface ServiceDependency {
}

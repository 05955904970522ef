package registry;

/** Something a registry holds. */
public interface Registrant {
}

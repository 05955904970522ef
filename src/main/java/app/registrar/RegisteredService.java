package app.registrar;

/** The type a registered service is looked up by. */
public interface RegisteredService {
}

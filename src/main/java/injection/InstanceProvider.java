package injection;

/** Gives an instance on each get(). */
public interface InstanceProvider {
    Object get();
}

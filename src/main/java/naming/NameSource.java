package naming;

/** Gives a name (null for none). */
public interface NameSource {
    String getName();
}

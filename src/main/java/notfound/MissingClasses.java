package notfound;

import java.util.HashSet;
import java.util.Set;

/** The classes that annotations named but the module does not hold. */
public final class MissingClasses {
    public final Set<String> classNames = new HashSet<>();
}

package extractors;

import java.lang.reflect.Constructor;

/**
 * Finds the constructor of an extractor that an optional extension supplies; a
 * ClassNotFoundException means the extension is not there.
 */
public interface ExtractorLoader {
    Constructor getConstructor() throws Exception;
}

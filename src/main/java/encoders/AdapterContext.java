package encoders;

import java.io.IOException;

/**
 * The context an Adapter writes a value's fields into: add writes one field's value under its
 * key and answers the context, so the calls can be chained.
 */
public interface AdapterContext extends ed.AdapterContext {
    AdapterContext add(FieldKey field, Object value) throws IOException;
}

package logtags;

import factory.InstanceFactory;

/** Makes a new empty LinkedHashMap each time it is asked (the JSON type adapters' default for maps whose keys are not strings; the kind is kept as given). */
public final class LogTags implements InstanceFactory {
    public final int kind;

    public LogTags(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.LinkedHashMap<>();
    }
}

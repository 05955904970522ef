package cameraimpl;

import java.util.Map;

/** A use case's config: its options by key, with the input format and the stream use case among them. */
public final class CategoryViewHolder {
    public static final String OPTION_INPUT_FORMAT = "camerax.core.imageInput.inputFormat";
    public static final String OPTION_STREAM_USE_CASE = "camerax.core.useCase.streamUseCase";

    private final Map<Object, Object> options;

    public CategoryViewHolder(Map<Object, Object> options) {
        this.options = options;
    }

    /** The option's value, or defaultValue when the config does not hold it. */
    public Object retrieveOption(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    public int getInputFormat() {
        return (Integer) options.get(OPTION_INPUT_FORMAT);
    }

    public StreamUseCase getStreamUseCase() {
        return (StreamUseCase) retrieveOption(OPTION_STREAM_USE_CASE, StreamUseCase.DEFAULT);
    }
}

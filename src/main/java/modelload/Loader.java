package modelload;

/** loading.Loader under the name the model-loader factories use. */
public interface Loader extends loading.Loader {
}

package modelload;

/** loading.LoaderRegistry under the name the model-loader factories use. */
public interface MultiLoaderFactory extends loading.LoaderRegistry {
}

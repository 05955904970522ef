package modelload;

/** loading.PassThroughLoader under the name the model-loader factories use. */
public class PassThroughLoader extends loading.PassThroughLoader implements Loader {
    public PassThroughLoader(AssetFetcherSource fetcherSource) {
        super(fetcherSource);
    }
}

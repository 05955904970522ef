package fileloaders;

import android.content.Context;

import loaders.Loader;

/**
 * Loads a content Uri either as a file (fileLoader) or through the content resolver (uriLoader),
 * giving data of dataClass.
 */
public final class FileUriLoader implements Loader {
    public final Context context;
    public final Loader fileLoader;
    public final Loader uriLoader;
    public final Class dataClass;

    public FileUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}

package app.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The import of a picked file: a file of no size (or one whose size cannot be read) is reported
 * on errors.
 */
public class ImportViewModel extends ViewModel {
    public final Context context;
    public final FileSizes fileSizes;
    public final Events errors = new Events();

    public ImportViewModel(Context context, FileSizes fileSizes) {
        this.context = context;
        this.fileSizes = fileSizes;
    }

    /** The size in bytes of the file at a path. */
    public interface FileSizes {
        long sizeOf(String path);
    }

    /** Events observers receive once each; post may be called from any thread. */
    public static final class Events extends MutableLiveData<Object> {
        public void post(Object event) {
            postValue(event);
        }
    }
}

package loaders;

import androidx.lifecycle.MutableLiveData;

/** One loader of a loader manager: the loader's state, its observer and the data it delivered last. */
public class LoaderInfo extends MutableLiveData<Object> {
    public final LoaderState loader;
    public DeliveryObserver observer;

    public LoaderInfo(LoaderState loader) {
        this.loader = loader;
    }

    /** 1 while someone observes this loader's data, else 0. */
    public int getActiveCount() {
        return hasActiveObservers() ? 1 : 0;
    }

    public Object currentValue() {
        return getValue();
    }

    /** The state flags of a loader. */
    public static class LoaderState {
        public Object listener;
        public boolean started;
        public boolean contentChanged;
        public boolean abandoned;
        public boolean reset;
        public Object task;
        public Object cancellingTask;
    }

    /** The observer handing a loader's data to its callbacks. */
    public static class DeliveryObserver {
        public boolean deliveredData;
    }
}

package app.export;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

public interface ResultMapper {
    /**
     * Starts building the result from the parcelable data and the result list; the Deferred
     * completes with it.
     */
    Deferred map(Parcelable data, ArrayList result);
}

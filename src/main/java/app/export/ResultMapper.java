package app.export;

import android.os.Parcelable;

import java.util.ArrayList;

import flows.ResultFlow;

public interface ResultMapper {
    /**
     * Builds a ResultFlow from the parcelable data and the result list.
     */
    ResultFlow map(Parcelable data, ArrayList result);
}

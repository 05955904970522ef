package work.core;

import androidx.work.Data;

/** The input or output values of a unit of work, held as WorkManager's Data. */
public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }

    /** The values serialized in bytes; null or empty bytes give no values. */
    public static WorkData fromBytes(byte[] bytes) {
        return new WorkData(bytes == null || bytes.length == 0 ? Data.EMPTY : Data.fromByteArray(bytes));
    }
}

// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build):
// the upload of one metric record; the stand-in sends nothing.
package upload;

public class UploadTask implements Runnable {
    public final Object source;
    public final Object record;
    public final Object key;
    public final String label;
    public final int kind;

    public UploadTask(Object source, Object record, Object key, String label, int kind) {
        this.source = source;
        this.record = record;
        this.key = key;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

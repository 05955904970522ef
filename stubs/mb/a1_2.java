// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import android.app.job.JobParameters;

/** A measurement job service: c finishes the job. */
public interface a1_2 {
    void c(JobParameters params);
}

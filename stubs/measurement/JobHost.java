// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the job service that runs uploads.
package measurement;

import android.app.job.JobParameters;

public interface JobHost {
    void finishJob(JobParameters parameters);
}

package binders;

import android.app.Service;
import android.app.job.JobServiceEngine;

/**
 * The job-service engine (API 26) a work service runs its jobs through; ApiCompatHelper hands on
 * its binder (JobServiceEngine.getBinder) to the system.
 */
public abstract class CompactHashMap extends JobServiceEngine {
    public CompactHashMap(Service service) {
        super(service);
    }
}

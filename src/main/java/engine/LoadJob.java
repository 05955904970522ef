/*
 * Bundles what one resource load needs: four executors for disk cache, source, unlimited-source
 * and animation work, two listeners told when the job ends, and its job pool.
 */
package engine;

import executors.TaskExecutor;
import pools.JobPool;

/** One resource load: the executors it may run on, the listeners told of its end, its pool. */
public class LoadJob {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final JobPool pool;

    /**
     * Each of the seven arguments is stored as given, with no null check, and all the fields are
     * final.
     */
    public LoadJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, JobPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}

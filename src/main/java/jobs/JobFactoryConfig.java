package jobs;

/** What a load-job factory hands every new job: its four executors, two listeners and pool. */
public class JobFactoryConfig {
    public Object firstExecutor;
    public Object secondExecutor;
    public Object thirdExecutor;
    public Object fourthExecutor;
    public Object firstListener;
    public Object secondListener;
    public Object pool;
}

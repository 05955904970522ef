package h5;

/** What is stored of one unit of work (androidx.work's WorkSpec): its id, worker, input and scheduling fields. */
public final class q_2 {
    public static final String x = "WorkSpec";

    public String a;
    public Y4.WorkInfoState b;
    public String c;
    public String d;
    public Y4.f_2 e;
    public Y4.f_2 f;
    public long g;
    public long h;
    public long i;
    public Y4.e_2 j;
    public int k;
    public Y4.a_2 l_2;
    public long m_2;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public Y4.OutOfQuotaPolicy r;
    public int s;
    public long u;
    public int v;
    public int w;

    /**
     * Id, state, worker class name, input merger class name, input, output, initial delay,
     * interval, flex, constraints, run attempts, backoff policy, backoff delay, last enqueue time,
     * minimum retention, schedule requested at, expedited, out-of-quota policy, period count and
     * three more counters. Bit N of mask set means argument N takes its default.
     */
    public q_2(String id, Y4.WorkInfoState state, String workerClassName, String inputMergerClassName, Y4.f_2 input, Y4.f_2 output, long initialDelay, long intervalDuration, long flexDuration, Y4.e_2 constraints, int runAttemptCount, Y4.a_2 backoffPolicy, long backoffDelay, long lastEnqueueTime, long minimumRetention, long scheduleRequestedAt, boolean expedited, Y4.OutOfQuotaPolicy outOfQuotaPolicy, int periodCount, long u, int v, int w, int mask) {
        this.a = id;
        this.b = (mask & (1 << 1)) != 0 ? Y4.WorkInfoState.ENQUEUED : state;
        this.c = workerClassName;
        this.d = (mask & (1 << 3)) != 0 ? "androidx.work.OverwritingInputMerger" : inputMergerClassName;
        this.e = (mask & (1 << 4)) != 0 ? new Y4.f_2() : input;
        this.f = (mask & (1 << 5)) != 0 ? new Y4.f_2() : output;
        this.g = (mask & (1 << 6)) != 0 ? 0L : initialDelay;
        this.h = (mask & (1 << 7)) != 0 ? 0L : intervalDuration;
        this.i = (mask & (1 << 8)) != 0 ? 0L : flexDuration;
        this.j = (mask & (1 << 9)) != 0 ? new Y4.e_2() : constraints;
        this.k = (mask & (1 << 10)) != 0 ? 0 : runAttemptCount;
        this.l_2 = (mask & (1 << 11)) != 0 ? Y4.a_2.EXPONENTIAL : backoffPolicy;
        this.m_2 = (mask & (1 << 12)) != 0 ? 30000L : backoffDelay;
        this.n = (mask & (1 << 13)) != 0 ? -1L : lastEnqueueTime;
        this.o = (mask & (1 << 14)) != 0 ? 0L : minimumRetention;
        this.p = (mask & (1 << 15)) != 0 ? -1L : scheduleRequestedAt;
        this.q = (mask & (1 << 16)) != 0 ? false : expedited;
        this.r = (mask & (1 << 17)) != 0 ? Y4.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST : outOfQuotaPolicy;
        this.s = (mask & (1 << 18)) != 0 ? 0 : periodCount;
        this.u = (mask & (1 << 19)) != 0 ? 0L : u;
        this.v = (mask & (1 << 20)) != 0 ? 0 : v;
        this.w = (mask & (1 << 21)) != 0 ? 0 : w;
    }
}

package Z4;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Unique work of one name to enqueue (androidx.work's WorkContinuation); b() hands it on to androidx WorkManager. */
public final class l {
    public final q_2 a;
    public final String c;
    public final Y4.h_2 policy;
    public final List d;

    public l(q_2 workManager, String name, Y4.h_2 policy, List work) {
        this.a = workManager;
        this.c = name;
        this.policy = policy;
        this.d = work;
    }

    public void b() {
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        for (Object item : this.d) {
            requests.add(toRequest((Y4.u_2) item));
        }
        this.a.a.enqueueUniqueWork(this.c, ExistingWorkPolicy.valueOf(this.policy.name()), requests);
    }

    private static OneTimeWorkRequest toRequest(Y4.u_2 request) {
        h5.q_2 spec = request.b;
        Class<? extends ListenableWorker> workerClass;
        try {
            workerClass = Class.forName(spec.c).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.valueOf(spec.j.a.name()))
                .setRequiresCharging(spec.j.b)
                .setRequiresDeviceIdle(spec.j.c)
                .setRequiresBatteryNotLow(spec.j.d)
                .setRequiresStorageNotLow(spec.j.e)
                .build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints)
                .setInputData(new Data.Builder().putAll(spec.e.a).build())
                .setBackoffCriteria(BackoffPolicy.valueOf(spec.l_2.name()), spec.m_2, TimeUnit.MILLISECONDS)
                .setInitialDelay(spec.g, TimeUnit.MILLISECONDS);
        for (Object tag : request.c) {
            builder.addTag((String) tag);
        }
        if (spec.q) {
            builder.setExpedited(OutOfQuotaPolicy.valueOf(spec.r.name()));
        }
        return builder.build();
    }
}

package Y4;

/** What to do with expedited work past the app's quota (androidx.work.OutOfQuotaPolicy's constants). */
public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}

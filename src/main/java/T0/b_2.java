package T0;

/** The scope a T0.m function runs in; the callers only pass it on. */
public interface b_2 {
}

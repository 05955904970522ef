/*
 * Continuation state for the static Mp4Muxer.advanceTo, with two long locals. On resumption, t
 * stores the result, sets the high bit of label and resumes advanceTo with the owning muxer and
 * this state.
 */
package app.session4;

public final class ResumableTimedState extends Ll.c_2 {
    public Mp4Muxer L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final Mp4Muxer this$0;

    public ResumableTimedState(Mp4Muxer mp4Muxer, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = mp4Muxer;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Mp4Muxer.advanceTo(this.this$0, 0L, this);
    }
}

/*
 * Continuation frame for VoiceRecorderHelper.resetRecording: t() stores the resumed value in
 * result, flags label, and calls resetRecording(false, this) again, passing itself back.
 */
package app.captions;

public final class InvokeSuspendContinuation extends Ll.c_2 {
    public VoiceRecorderHelper target;
    public Object result;
    public int label;
    public final VoiceRecorderHelper owner;

    public InvokeSuspendContinuation(VoiceRecorderHelper voiceRecorderHelper, Ll.c_2 continuation) {
        super(continuation);
        this.owner = voiceRecorderHelper;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // the high bit marks that the suspended call is being resumed
        this.label |= 0x80000000;
        return this.owner.resetRecording(false, this);
    }
}

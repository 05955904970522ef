/*
 * Suspension frame for CaptionsProcessor2.extractAudioFromSources. Its fields keep iteration state
 * across pauses: the collection, its iterator, the current item, two files and a VideoRecordRange.
 * On resume it stores the incoming value, sets label's sign bit while keeping its lower 31 bits,
 * and re-enters the method with a null argument.
 */
package app.captions4;

import editor.model.VideoRecordRange;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFilesContinuation extends ContinuationImpl {
    public File file;
    public Collection files;
    public Object item;
    public Iterator iterator;
    public final CaptionsProcessor2 repository;
    public Object result;
    public File tempFile;

    public int label;
    public VideoRecordRange writer;

    public ReadFilesContinuation(CaptionsProcessor2 captionsProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = captionsProcessor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.extractAudioFromSources(null, this);
    }
}

/*
 * Keeps the suspended state of TemplateTrackDownloader.download. On resumption it saves the value
 * in result, sets the top bit of label and calls download again with itself as the continuation.
 */
package services;

import android.net.Uri;

import Ll.c_2;

public final class UriContinuation extends c_2 {
    public int label;
    public final TemplateTrackDownloader downloader;
    public Object result;
    public Uri uri;
    public TemplateTrackDownloader receiver;

    public UriContinuation(TemplateTrackDownloader downloader, c_2 completion) {
        super(completion);
        this.downloader = downloader;
    }

    // Stores the result, flags the resumption and re-enters the suspended download.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(null, this);
    }
}

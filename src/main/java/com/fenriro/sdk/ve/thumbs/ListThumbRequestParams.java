package com.fenriro.sdk.ve.thumbs;

import java.util.ArrayList;
import java.util.List;

/** ThumbRequestParams whose video requests may come as any list. */
public final class ListThumbRequestParams extends ThumbRequestParams {

    public ListThumbRequestParams(ThumbsConfig config, List videoRequestParams) {
        super(config, videoRequestParams == null || videoRequestParams instanceof ArrayList ? (ArrayList) videoRequestParams : new ArrayList(videoRequestParams));
    }
}

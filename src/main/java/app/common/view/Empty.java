/*
 * Field-less ContentData exposed as the single shared INSTANCE.
 */
package app.common.view;

import app.content.ContentData;

public final class Empty extends ContentData {
    public static final Empty INSTANCE = new Empty();
}

/*
 * Int constants 0 to 12 naming kinds of drawing; with source retention the annotation is dropped
 * at compile time, leaving plain ints.
 */
package com.fenriro.sdk.core.effects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DrawType {
    int COLOR = 0;
    int VISUAL = 1;
    int GIF = 2;
    int TIME = 3;
    int MASK = 4;
    int WATERMARK = 5;
    int BLUR = 6;
    int TEXT = 7;
    int TRANSITION = 8;
    int CUSTOM = 9;
    int CAPTIONS = 10;
    int DRAW = 11;
    int LOWER_THIRD = 12;
}

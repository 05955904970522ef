package com.fenriro.sdk.flutter;

/** The input arguments of an edited image; e() of its listener clears both. */
public class EditedImageArgs {
    public Object g;
    public Object e;
}

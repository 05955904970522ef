package com.fenriro.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenriro.sdk.core.ui.widget.blur.BlurView;

/**
 * The wait screen laid over an editor or the camera while work runs: a blur over the content and
 * an image in front of it (for example the last camera frame). Its children are in {@link #a}.
 */
public class WaitDialogView extends FrameLayout {

    /** The wait screen's children: the blur and the image. */
    public static final class Views {
        public final BlurView blurView;
        public final AppCompatImageView imageView;

        public Views(BlurView blurView, AppCompatImageView imageView) {
            this.blurView = blurView;
            this.imageView = imageView;
        }
    }

    public final Views a;

    public WaitDialogView(Context context) {
        this(context, null);
    }

    public WaitDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BlurView blurView = new BlurView(context);
        AppCompatImageView imageView = new AppCompatImageView(context);
        addView(blurView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.a = new Views(blurView, imageView);
    }
}

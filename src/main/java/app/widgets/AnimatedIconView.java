package app.widgets;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/** An icon that fades in when shown and fades out when hidden. */
public class AnimatedIconView extends ImageView {
    public final Animation showAnimation = new AlphaAnimation(0f, 1f);
    public final Animation hideAnimation = new AlphaAnimation(1f, 0f);

    public AnimatedIconView(Context context) {
        super(context);
        this.showAnimation.setFillAfter(true);
        this.hideAnimation.setFillAfter(true);
    }
}

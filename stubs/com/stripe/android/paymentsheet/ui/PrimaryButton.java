// Stand-in for the Stripe SDK's PrimaryButton, the payment sheet's main button (not served here):
// a plain FrameLayout with a label, an icon, a progress indicator and a confirmed icon, and the
// fields the app's code sets on it. The Stripe UI draws nothing of its own here.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.session3.ButtonState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

public class PrimaryButton extends FrameLayout {
    /** The companion marker the callers read before using a button. */
    public static int m;

    /** The button's child views. */
    public final Binding e;
    /** The state last applied (enabled, loading, pending), or null. */
    public ButtonState b;
    /** Runs the finish animation; holds the context it loads animations with. */
    public final Animator c;
    /** The label last set, or null. */
    public X5_2.Text d;
    /** The background tint for the enabled state, or null. */
    public ColorStateList a;
    /** Whether the lock icon shows beside the label when enabled. */
    public boolean f;
    /** Background and icon tint of the finished state. */
    public int k;
    public int l_2;
    /** The confirmed icon shown by the finish animation. */
    public final ImageView g;

    public PrimaryButton(Context context) {
        this(context, null);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new Binding(new TextView(context), new ImageView(context), new ProgressBar(context));
        g = new ImageView(context);
        g.setVisibility(View.INVISIBLE);
        e.progressIndicator.setVisibility(View.GONE);
        addView(e.label);
        addView(e.icon);
        addView(e.progressIndicator);
        addView(g);
        c = new Animator(context);
    }

    /** Updates the button's content description for the state in b. */
    public void b() {
        if (d != null) {
            setContentDescription(d.resolve(getContext()));
        }
    }

    /** Turns the label's and icon's look on or off with the enabled state. */
    public void c(boolean enabled) {
        e.label.setEnabled(enabled);
        e.icon.setEnabled(enabled);
    }

    /** Keeps the label for later states and shows it. */
    public void a(X5_2.Text label) {
        d = label;
        e.label.setText(label.resolve(getContext()));
    }

    public static final class Binding {
        public final TextView label;
        public final ImageView icon;
        public final ProgressBar progressIndicator;

        public Binding(TextView label, ImageView icon, ProgressBar progressIndicator) {
            this.label = label;
            this.icon = icon;
            this.progressIndicator = progressIndicator;
        }
    }

    public static final class Animator {
        public final Context context;

        public Animator(Context context) {
            this.context = context;
        }
    }
}

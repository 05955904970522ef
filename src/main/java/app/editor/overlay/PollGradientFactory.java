/*
 * Builds the diagonal two-colour gradient shader for one of a poll's two option fields, chosen by
 * the type code. Code 0 targets the binding's firstView with lime to electric green. Any other
 * value targets secondView with deep turquoise to lightish green. Each call first measures the
 * field at a fixed size read from dimension resources, so the shader can be sized from measured
 * values even before layout has run.
 */
package app.editor.overlay;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ButtonsBinding;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.PollView;

import kotlin.jvm.functions.Function0;

public final class PollGradientFactory implements Function0 {
    /**
     * Selects the option field; only 0 is special-cased, and every other value, not just 1, uses
     * the second field and its colours.
     */
    public final int type;
    public final PollView pollView;
    public final Context context;

    public PollGradientFactory(PollView pollView, Context context, int i) {
        this.type = i;
        this.pollView = pollView;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                PollView pollView = this.pollView;
                Context context = this.context;
                ((AppCompatEditText) pollView.x.firstView).measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.max_poll_option_length), 1073741824), View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.poll_question_option_max_height), 1073741824));
                ButtonsBinding buttonsBinding = pollView.x;
                // The gradient runs from the field's top-left corner (0,0) to its measured
                // bottom-right corner, with the first colour at stop 0 and the second at stop 1.
                // CLAMP extends the edge colours beyond that box.
                return new LinearGradient(0.0f, 0.0f, (float) ((AppCompatEditText) buttonsBinding.firstView).getMeasuredWidth(), (float) ((AppCompatEditText) buttonsBinding.firstView).getMeasuredHeight(), new int[]{context.getColor(R.color.lime), context.getColor(R.color.electric_green)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            default:
                PollView pollView2 = this.pollView;
                Context context2 = this.context;
                ((AppCompatEditText) pollView2.x.secondView).measure(View.MeasureSpec.makeMeasureSpec(context2.getResources().getDimensionPixelSize(R.dimen.max_poll_option_length), 1073741824), View.MeasureSpec.makeMeasureSpec(context2.getResources().getDimensionPixelSize(R.dimen.poll_question_option_max_height), 1073741824));
                ButtonsBinding buttonsBinding2 = pollView2.x;
                return new LinearGradient(0.0f, 0.0f, (float) ((AppCompatEditText) buttonsBinding2.secondView).getMeasuredWidth(), (float) ((AppCompatEditText) buttonsBinding2.secondView).getMeasuredHeight(), new int[]{context2.getColor(R.color.deep_turquoise), context2.getColor(R.color.lightish_green)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        }
    }
}

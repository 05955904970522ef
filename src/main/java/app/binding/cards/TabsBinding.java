/*
 * Holds views of one layout that were already looked up, so callers reach each child through a
 * typed field instead of findViewById. The class looks nothing up and checks nothing. The fields
 * carry generic type-and-index names, so which child each one holds is fixed only by the argument
 * order of the constructor call.
 */
package app.binding.cards;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class TabsBinding implements ViewBinding {
    /**
     * This is what getRoot returns. The ViewBinding contract expects it to be the view the other
     * fields were found in.
     */
    public final ConstraintLayout root;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final TextView textView3;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ImageView imageView;
    public final AppCompatTextView appCompatTextView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView appCompatImageView;
    /**
     * This is a separate parameter from root of the same type, and nothing stops a caller passing
     * the same view for both.
     */
    public final ConstraintLayout rootLayout;
    public final TextView textView4;
    public final TabLayout tabLayout;
    public final ImageView imageView2;
    public final TextView textView5;
    public final LinearLayout linearLayout4;
    public final ViewPager2 viewPager2;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView2;
    public final TextView textView6;

    /**
     * Stores each argument unchanged, nulls included. With twenty-two parameters and repeated
     * types (six TextViews, four LinearLayouts, two RecyclerViews, two ImageViews), swapped
     * arguments still compile, so a caller must keep the order of the fields above.
     * AppCompatTextView is also a TextView, which widens the room for such mix-ups.
     */
    public TabsBinding(ConstraintLayout root, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, RecyclerView recyclerView, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, ConstraintLayout rootLayout, TextView textView4, TabLayout tabLayout, ImageView imageView2, TextView textView5, LinearLayout linearLayout4, ViewPager2 viewPager2, RelativeLayout relativeLayout, RecyclerView recyclerView2, TextView textView6) {
        this.root = root;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.recyclerView = recyclerView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.imageView = imageView;
        this.appCompatTextView = appCompatTextView;
        this.frameLayout = frameLayout;
        this.appCompatImageView = appCompatImageView;
        this.rootLayout = rootLayout;
        this.textView4 = textView4;
        this.tabLayout = tabLayout;
        this.imageView2 = imageView2;
        this.textView5 = textView5;
        this.linearLayout4 = linearLayout4;
        this.viewPager2 = viewPager2;
        this.relativeLayout = relativeLayout;
        this.recyclerView2 = recyclerView2;
        this.textView6 = textView6;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which Java allows as a covariant
     * override.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

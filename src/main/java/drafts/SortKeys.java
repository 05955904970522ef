/*
 * One Comparator whose int kind chooses among unrelated orderings, each casting both arguments to
 * the type it expects. Comparisons go through NullSafeCompare.a, compareTo, Long.compare,
 * Long.signum or differences of int fields. Several kinds pass obj2 first, which reverses the
 * order they produce. Three shared instances cover kinds 1, 10 and 28; other kinds need their own
 * instance.
 */
package drafts;

import V8.DownloadChunk;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;

import com.fenriro.sdk.core.effects.Effect;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.mlkit_vision_face_bundled.NullSafeCompare;

import em.T_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import s2.L_2;

public final class SortKeys implements Comparator {
    /**
     * Other kinds need new SortKeys(kind), since only kinds 1, 10 and 28 have shared instances.
     */
    public static final SortKeys BY_SCOPE_NAME = new SortKeys(1);
    public static final SortKeys BY_NAME_THEN_TIME = new SortKeys(10);
    public static final SortKeys BY_LONG_VALUE = new SortKeys(28);
    public final int kind;

    public SortKeys(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments of another type than the kind expects throw ClassCastException; kinds outside 0 to
     * 28 use the default branch.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Passes obj2 first, the reverse of case 7, so cases 0 and 7 order
                // creationTimestampMs in opposite directions; case 8 repeats case 0.
                return NullSafeCompare.a(((app.media2.Draft) obj2).creationTimestampMs, ((app.media2.Draft) obj).creationTimestampMs);
            case 1:
                // Cases 1 and 2 are identical, ordering by the compareTo of field b.
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            case 2:
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            case 3:
                // Compares allocation byte counts of the Bitmaps held as map-entry values, with
                // obj2 first.
                return NullSafeCompare.a(((Bitmap) ((Map.Entry) obj2).getValue()).getAllocationByteCount(), ((Bitmap) ((Map.Entry) obj).getValue()).getAllocationByteCount());
            case 4:
                return ((I4.c_2) obj).b - ((I4.c_2) obj2).b;
            case 5:
                return NullSafeCompare.a(((I6.a_2) obj2).b, ((I6.a_2) obj).b);
            case 6:
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 7:
                return NullSafeCompare.a(((app.media2.Draft) obj).creationTimestampMs, ((app.media2.Draft) obj2).creationTimestampMs);
            case 8:
                return NullSafeCompare.a(((app.media2.Draft) obj2).creationTimestampMs, ((app.media2.Draft) obj).creationTimestampMs);
            case 9:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 10:
                Ha.c_2 right = (Ha.c_2) obj2;
                Ha.c_2 left = (Ha.c_2) obj;
                // Field a decides unless the two are equal, and only then p() is compared. With
                // equal a and p() of 5 and 9, the result is -1.
                return !left.a.equals(right.a) ? left.a.compareTo(right.a) : Long.compare(left.p(), right.p());
            case 11:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 12:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 13:
                return NullSafeCompare.a(((DownloadChunk) obj).e, ((DownloadChunk) obj2).e);
            case 14:
                return ((W1.g_2) obj).b - ((W1.g_2) obj2).b;
            case 15:
                Intrinsics.checkNotNullParameter((I6.b_2) obj, "o1");
                Intrinsics.checkNotNullParameter((I6.b_2) obj2, "o2");
                // Only the simple class name is compared, so two instances of one class come out
                // as 0.
                return ((I6.b_2) obj).getClass().getSimpleName().compareTo(((I6.b_2) obj2).getClass().getSimpleName());
            case 16:
                return NullSafeCompare.a(((bo.f_2) obj).a, ((bo.f_2) obj2).a);
            case 17:
                return NullSafeCompare.a(((A7.a_2) obj).getStartOnTimelineMs(), ((A7.a_2) obj2).getStartOnTimelineMs());
            case 18:
                return NullSafeCompare.a(((com.fenriro.sdk.ve.media.AudioFilterSegment) obj).getStart().getMillis(), ((com.fenriro.sdk.ve.media.AudioFilterSegment) obj2).getStart().getMillis());
            case 19:
                return NullSafeCompare.a(((z7.e_2) obj).c, ((z7.e_2) obj2).c);
            case 20:
                WeakHashMap weakHashMap = L_2.a;
                float g = ViewCompat.getZ((View) obj);
                float g2 = ViewCompat.getZ((View) obj2);
                // Higher z sorts first: 2.0 against 1.0 gives -1, and equal z gives 0.
                if (g > g2) {
                    return -1;
                }
                return g < g2 ? 1 : 0;
            case 21:
                return NullSafeCompare.a(((File) obj).getName(), ((File) obj2).getName());
            case 22:
                return NullSafeCompare.a(((Method) obj).getName(), ((Method) obj2).getName());
            case 23:
                return NullSafeCompare.a(((T_2) (kotlin.reflect.KCallable) obj).b(), ((T_2) (kotlin.reflect.KCallable) obj2).b());
            case 24:
                Integer result = km.q_2.b((km.p_2) obj, (km.p_2) obj2);
                // A null result from km.q_2.b counts as equal.
                if (result != null) {
                    return result.intValue();
                }
                return 0;
            case 25:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // The areas are multiplied as long so large sizes cannot overflow int. 1920x1080
                // (2,073,600) against 1280x720 (921,600) gives 1.
                return Long.signum((long) size.getWidth() * size.getHeight() - (long) size2.getWidth() * size2.getHeight());
            case 26:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 27:
                // Arguments are swapped, reversing the isLocal order produced by NullSafeCompare.a.
                return NullSafeCompare.a(((Effect) obj2).isLocal(), ((Effect) obj).isLocal());
            case 28:
                // Unboxing makes a null element throw NullPointerException.
                return Long.compare((Long) obj, (Long) obj2);
            default:
                // Covers every unlisted kind, comparing the d fields by subtraction.
                return ((pe.e_2) obj).d - ((pe.e_2) obj2).d;
        }
    }
}

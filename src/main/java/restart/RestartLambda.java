/*
 * Holds the arguments of one of four composables in generic slots and, when the Compose runtime
 * calls it back with a composer, re-invokes the composable that kind selects. Each constructor
 * fills only the slots its composable reads and leaves the others null or false, so kind must
 * agree with the constructor used or a cast in invoke fails.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.BulletItemKt;
import app.content.Bullet;
import app.account.ui.ComposeBoxLayouts;
import app.core2.HtmlButtonKt;
import app.effect.ImageDescriptor;
import app.sheet.content.PlaceholderSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda whose composable is picked by kind: 4 re-invokes HtmlButtonKt.HtmlButton
 * (enabled, click action), 5 re-invokes BulletItemKt.renderBullet (bullet, click callback), 10 re-invokes ComposeBoxLayouts.Image (box size, painter, content
 * description), 16 re-invokes BulletItemKt.renderMarker (marker image). The arguments are kept as given; only the changed flag is rebuilt.
 */
public final class RestartLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 4, 5 or 16 falls to the Image call.
     */
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    /**
     * Read only by the kind 4 branch, as the HtmlButton enabled argument.
     */
    private final boolean flag;
    private final int changed;

    public RestartLambda(boolean enabled, Tl.a_2 onButtonClick, int changed, int kind) {
        this.kind = kind;
        this.flag = enabled;
        this.first = onButtonClick;
        this.second = null;
        this.third = null;
        this.changed = changed;
    }

    public RestartLambda(Bullet bullet, kotlin.jvm.functions.Function1 onClickableTextClick, int changed, int kind) {
        this.kind = kind;
        this.flag = false;
        this.first = bullet;
        this.second = onClickableTextClick;
        this.third = null;
        this.changed = changed;
    }

    public RestartLambda(PlaceholderSize boxSize, androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, int changed, int kind) {
        this.kind = kind;
        this.flag = false;
        this.first = boxSize;
        this.second = painter;
        this.third = contentDescription;
        this.changed = changed;
    }

    public RestartLambda(int changed, int kind, ImageDescriptor marker) {
        this.kind = kind;
        this.flag = false;
        this.first = marker;
        this.second = null;
        this.third = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags rebuilds them; for changed
        // 6 the value passed in is 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                HtmlButtonKt.HtmlButton(flag, (Tl.a_2) first, composer, flags);
                break;
            case 5:
                BulletItemKt.renderBullet((Bullet) first, (kotlin.jvm.functions.Function1) second, composer, flags);
                break;
            case 16:
                BulletItemKt.renderMarker((ImageDescriptor) first, composer, flags);
                break;
            default:
                // The default branch casts first to PlaceholderSize, so an object built by the
                // bullet or marker constructor with an unlisted kind throws ClassCastException
                // here.
                ComposeBoxLayouts.Image((PlaceholderSize) first, (androidx.compose.ui.graphics.painter.Painter) second, (String) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

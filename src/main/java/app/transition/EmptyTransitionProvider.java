/*
 * Supplies the "empty" transition. provide returns the same EmptyEffectDrawable on every call, so
 * all callers share one UUID. The getters return a fixed id, the drawable's class, and Android
 * resource ids for the icon, thumbnail and title.
 */
package app.transition;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;

public final class EmptyTransitionProvider implements TransitionEffectProvider {
    public final EmptyEffectDrawable drawable = new EmptyEffectDrawable();
    public final Class clazz = EmptyEffectDrawable.class;
    public final int thumbRes = 2131231630;
    public final int iconRes = 2131231546;
    public final int titleRes = 2131952945;
    public final String id = "empty";

    @Override
    public final Object provide() {
        return this.drawable;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Class getClazz() {
        return this.clazz;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getThumbRes() {
        return this.thumbRes;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }
}

/*
 * Resolves a TimeFormat on demand from the dependency scope of one gallery pager fragment, using a
 * fixed qualifier. Nothing is cached here, so each d call repeats the lookup and returns whatever
 * the scope gives at that time.
 */
package app.gallery.ui;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

import app.core2.KoinScopes;
import app.media2.TimeFormat;

/**
 * Keeps a fragment and a qualifier. d() asks the scope that KoinScopes.a returns for that fragment for a
 * TimeFormat.
 */
public final class KoinResolver extends Ul.n_2 implements Tl.a_2 {
    /**
     * Chooses the switch branch in d; case 0 and the default do the same lookup, so any value
     * gives the same result.
     */
    public final int kind;
    public final GalleryPagerFragment owner;
    public final StringQualifier qualifier;

    public KoinResolver(GalleryPagerFragment galleryPagerFragment, StringQualifier qualifier, int i) {
        super(0);
        this.kind = i;
        this.owner = galleryPagerFragment;
        this.qualifier = qualifier;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        GalleryPagerFragment galleryPagerFragment = this.owner;
        switch (i) {
            case 0:
                Scope scopeOf = KoinScopes.a(galleryPagerFragment);
                kotlin.reflect.KClass orCreateKotlinClass = Ul.y_2.a.b(TimeFormat.class);
                // The null last argument passes no parameters to the definition.
                return scopeOf.get(orCreateKotlinClass, this.qualifier, null);
            default:
                Scope scopeOf2 = KoinScopes.a(galleryPagerFragment);
                kotlin.reflect.KClass orCreateKotlinClass2 = Ul.y_2.a.b(TimeFormat.class);
                return scopeOf2.get(orCreateKotlinClass2, this.qualifier, null);
        }
    }
}

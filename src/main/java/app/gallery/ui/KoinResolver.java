package app.gallery.ui;

import app.core2.T7_2;
import app.media2.TimeFormat;

/**
 * Keeps a fragment and a qualifier. d() asks the scope that T7_2.a returns for that fragment for a
 * TimeFormat.
 */
public final class KoinResolver extends Ul.n_2 implements Tl.a_2 {
    public final int kind;
    public final GalleryPagerFragment owner;
    public final Lo.a_2 qualifier;

    public KoinResolver(GalleryPagerFragment galleryPagerFragment, Lo.a_2 qualifier, int i) {
        super(0);
        this.kind = i;
        this.owner = galleryPagerFragment;
        this.qualifier = qualifier;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        GalleryPagerFragment galleryPagerFragment = this.owner;
        // Both branches run the same lookup: TimeFormat, the stored qualifier, and a null second
        // argument.
        switch (i) {
            case 0:
                No.a_2 scopeOf = T7_2.a(galleryPagerFragment);
                bm.c_2 orCreateKotlinClass = Ul.y_2.a.b(TimeFormat.class);
                return scopeOf.a(this.qualifier, null, orCreateKotlinClass);
            default:
                No.a_2 scopeOf2 = T7_2.a(galleryPagerFragment);
                bm.c_2 orCreateKotlinClass2 = Ul.y_2.a.b(TimeFormat.class);
                return scopeOf2.a(this.qualifier, null, orCreateKotlinClass2);
        }
    }
}

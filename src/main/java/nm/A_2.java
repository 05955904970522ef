package nm;

import names.FqName;

/** A package fragment of one package (km.G_2): e is the package's fully qualified name. */
public class A_2 implements km.G_2 {
    public final FqName e;

    public A_2(FqName e) {
        this.e = e;
    }
}

package app.bridge5;

import Ul.o_2;
import Ul.y_2;

import bm.u_2;

import C1.q_2;

import app.dispatch7.ActionDispatcher;

/**
 * Holds the testMetadata property reference and its semantics key. Both are built once, when the
 * class loads.
 */
public abstract class TestMetadataSemantics {
    public static final u_2[] properties;
    public static final q_2 testMetadataKey;

    static {
        o_2 reference = new o_2(TestMetadataSemantics.class, "testMetadata",
                "getTestMetadata(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1);
        properties = new u_2[]{y_2.a.e(reference)};
        testMetadataKey = new q_2("TestMetadata", new ActionDispatcher(24));
    }
}

/*
 * Returns one fixed value per type code from d(), a zero-argument supplier. The values are a
 * shared C_2.a result, static fields of Ri, Sf and Ui classes, Boolean.FALSE, a new
 * ComponentAdapter, or kotlinx.serialization serializers for enums, named types and string
 * collections. The code passed to the constructor never changes, so an instance always yields the
 * same kind of value. Serializer and adapter cases build new objects on each call, while the
 * remaining cases hand back existing static objects.
 */
package app.editor.overlay;

import androidx.compose.runtime.P0_2;

import com.fenriro.sdk.veui.ui.widget.PipetteView;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;

import java.lang.annotation.Annotation;

import app.storage.ArEffectKind;
import app.storage.ArEffectStatus;
import app.storage.ArEffectType;
import app.storage.NamedSerializer;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.EffectMapper;

import camera.reset.CameraResetDialog;


import template.editor.ComponentAdapter;

import El.C_2;

import Tl.a_2;

/**
 * Each instance stands for exactly one case of d(), chosen once by the final type field.
 */
public final class DefaultValueFactory implements a_2 {
    public final int type;

    public DefaultValueFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object d() {
        // Codes 0 to 28 each select their own case. Any other int, negative ones included, falls
        // to default and gets the same serializer as code 22.
        switch (this.type) {
            case 0:
                int i = PipetteView.x;
                return C_2.a;
            case 1:
                androidx.compose.runtime.ProvidableCompositionLocal firstLocal = Ri.b_2.a;
                return Ri.g_2.a;
            case 2:
                androidx.compose.runtime.ProvidableCompositionLocal secondLocal = Ri.d_2.a;
                return Ri.h_2.a;
            case 3:
                androidx.compose.runtime.ProvidableCompositionLocal thirdLocal = Ri.f_2.a;
                return Ri.i_2.a;
            case 4:
                int i2 = FinancialConnectionsSheetActivity.q0;
                return Sf.J_2.L;
            case 5:
                // Builds a new enum serializer on each call. The three serial names and three null
                // annotation arrays are paired by position with the constants returned by
                // unnamed.N_2.values().
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("Size", unnamed.N_2.values(),
                        new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null});
            case 6:
                CameraFragment.Companion cameraFragmentFactory = CameraFragment.Companion;
                return C_2.a;
            case 7:
                CameraResetDialog.Companion dialogCompanion = CameraResetDialog.Companion;
                return C_2.a;
            case 8:
                // A new ComponentAdapter is built on each call, so two calls never return the same
                // instance.
                return new ComponentAdapter(26);
            case 9:
                return Ui.p_2.b;
            case 10:
                return Ui.p_2.c;
            case 11:
                return Ui.p_2.d;
            case 12:
                return Ui.p_2.g;
            case 13:
                return Ui.p_2.j;
            case 14:
                androidx.compose.runtime.ProvidableCompositionLocal fourthLocal = Ui.s_2.c;
                // Case 14 is the only case that returns a Boolean rather than a serializer, unit
                // value or static field.
                return Boolean.FALSE;
            case 15:
                return Ui.p_2.i;
            case 16:
                return Ui.p_2.h;
            case 17:
                // Cases 17 to 20, 24 and 25 each return a new list-of-strings serializer on every call.
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 20:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 21:
                // Cases 21 and 28 both build a NamedSerializer from a serial name and two
                // EffectMappers. They differ only in the name and the mapper arguments, 7 and 8
                // here and 11 and 12 for TaskStatus.
                return new NamedSerializer("BaseDirectory", new EffectMapper(7), new EffectMapper(8));
            case 22:
                return ArEffectKind.Companion.serializer();
            case 23:
                // Unlike the list cases, this serializer decodes strings into a LinkedHashSet, so
                // duplicates collapse and first-insertion order is kept.
                return new kotlinx.serialization.internal.LinkedHashSetSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 24:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 25:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 26:
                return ArEffectType.Companion.serializer();
            case 27:
                return ArEffectStatus.Companion.serializer();
            case 28:
                return new NamedSerializer("TaskStatus", new EffectMapper(11), new EffectMapper(12));
            default:
                return ArEffectKind.Companion.serializer();
        }
    }
}

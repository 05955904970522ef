/*
 * Supplies a value taken from a GarneRexCategoriesFragment each time it is invoked, and kind
 * chooses the source. Kind 0 passes the activity's base context to f7_2.b and returns its result,
 * kind 1 reads the "category" Parcelable from the fragment arguments, and every other kind reads
 * the "type" Serializable. ProviderFactory case 2 passes an instance as the parameters function of
 * a Koin ImageLoader lookup.
 */
package app.garnerex;

import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import app.common.companion.CompanionHolder;
import app.tracks.AudioContentCategory;
import app.tracks.LibraryCategory;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class ArgumentProvider implements Function0 {
    public final int kind;
    public final GarneRexCategoriesFragment fragment;

    public ArgumentProvider(GarneRexCategoriesFragment garneRexCategoriesFragment, int kind) {
        this.kind = kind;
        this.fragment = garneRexCategoriesFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GarneRexCategoriesFragment garneRexCategoriesFragment = this.fragment;
        Object result = null;
        switch (kind) {
            case 0:
                CompanionHolder companionHolder = GarneRexCategoriesFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so kind 0 must run while the fragment is attached.
                return f7_2.b(garneRexCategoriesFragment.requireActivity().getBaseContext());
            case 1:
                CompanionHolder companionHolder2 = GarneRexCategoriesFragment.Companion;
                Bundle arguments = garneRexCategoriesFragment.getArguments();
                if (arguments != null) {
                    // A missing bundle or a missing key gives null. A Parcelable of another class
                    // under "category" fails the cast with ClassCastException.
                    return (AudioContentCategory) arguments.getParcelable("category");
                }
                return null;
            default:
                CompanionHolder companionHolder3 = GarneRexCategoriesFragment.Companion;
                Bundle arguments2 = garneRexCategoriesFragment.getArguments();
                Serializable serializable = null;
                if (arguments2 != null) {
                    serializable = arguments2.getSerializable("type");
                }
                // The instanceof test is false for null and for any other class. A missing bundle,
                // a missing key or, say, a String under "type" all reach the exception below.
                if (serializable instanceof LibraryCategory) {
                    result = (LibraryCategory) serializable;
                }
                if (result != null) {
                    return result;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}

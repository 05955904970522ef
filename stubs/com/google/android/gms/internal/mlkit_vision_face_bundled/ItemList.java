// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;
import functions.Callback;

import entries.ListEntry;
import items.ItemModel;

/** Draws a list entry and its item. */
public final class ItemList {
    private ItemList() {
    }

    public static void show(ListEntry entry, ItemModel item, Callback onSelect, Composer composer, int changed) {
    }
}

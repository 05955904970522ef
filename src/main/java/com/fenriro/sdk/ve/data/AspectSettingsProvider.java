/*
 * Supplies the selectable aspect settings together with the one selected first. The constructor
 * builds two fixed five-entry lists: a default list that starts with a new Original entry, and an
 * editor-v2 list that starts with 9:16. Each call to getAspectConfig reads a boolean from extras
 * to choose between them.
 */
package com.fenriro.sdk.ve.data;

import collections.CollectionUtils;
import collections.CollectionUtils;

import aspects.AspectsData;
import aspects.EffectsPlayer;

import android.os.Bundle;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.util.List;

public final class AspectSettingsProvider extends AspectsProvider {
    public final List defaultAspects;
    public final List editorV2Aspects;
    /**
     * Read on every getAspectConfig call, so putting EXTRA_USE_EDITOR_V2 here later changes the
     * list returned. A new Bundle has no such key, so the default list is used.
     */
    public Bundle extras;

    public AspectSettingsProvider() {
        // Each provider gets its own Original object, while the fixed ratios are shared singletons
        // reused in both lists.
        EditorAspectSettings.Original original = new EditorAspectSettings.Original();
        EditorAspectSettings._9_16 aspect9By16 = EditorAspectSettings._9_16.INSTANCE;
        EditorAspectSettings._4_3 aspect4By3 = EditorAspectSettings._4_3.INSTANCE;
        EditorAspectSettings._4_5 aspect4By5 = EditorAspectSettings._4_5.INSTANCE;
        defaultAspects = CollectionUtils.listOf(new EditorAspectSettings[]{original, EditorAspectSettings._16_9.INSTANCE, aspect9By16, aspect4By3, aspect4By5});
        editorV2Aspects = CollectionUtils.listOf(new EditorAspectSettings[]{aspect9By16, EditorAspectSettings._3_4.INSTANCE, aspect4By3,
                EditorAspectSettings._1_1.INSTANCE, aspect4By5});
        a = defaultAspects;
        extras = new Bundle();
    }

    @Override
    public final AspectsData getAspectConfig() {
        // Example: with the flag true the result holds 9:16, 3:4, 4:3, 1:1 and 4:5, with 9:16
        // selected first; otherwise it holds the default list with Original selected first.
        if (extras.getBoolean("EXTRA_USE_EDITOR_V2", false)) {
            List editorV2Aspects;
            return new AspectsData(editorV2Aspects = this.editorV2Aspects, (AspectSettings) CollectionUtils.first(editorV2Aspects));
        }
        List defaultAspects;
        return new AspectsData(defaultAspects = this.defaultAspects, (AspectSettings) CollectionUtils.first(defaultAspects));
    }
}

/*
 * Handles the result map of a permission request made by VideoCreationActivity; each entry maps a
 * permission name to a Boolean grant. kind selects how the map is read. Most branches reduce the
 * map to granted or denied and tell the fragment returned by ScreenLookup.b when it implements the
 * matching interface. On denial they pass the activity's fragment manager, resource strings and
 * IntentExtrasProvider actions to D_2.c. Some branches go on to a further activity call when
 * everything is granted.
 */
package app.session;

import app.camera.ui.CameraFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.dialog.PermissionHost;
import app.dialog.VisibilityListener;
import app.effects.coroutine.StoragePermissionHost;
import app.creation.CreationCompanion;
import app.result.ResultCallback;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup;
import com.google.android.gms.internal.mlkit_vision_face_bundled.FragmentManagerHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import app.R;

public final class VideoCreationPermissionCallback implements ResultCallback {
    /**
     * Selects the branch of onPermissionsResult; any value outside 0 to 4 takes the default
     * branch.
     */
    public final int kind;
    public final VideoCreationActivity activity;

    public VideoCreationPermissionCallback(VideoCreationActivity videoCreationActivity, int i) {
        this.kind = i;
        this.activity = videoCreationActivity;
    }

    @Override // app.result.ResultCallback
    public final void onPermissionsResult(Object obj) {
        Fragment currentFragment;
        boolean all;
        boolean z;
        switch (this.kind) {
            case 0: {
                Map map = (Map) obj;
                CreationCompanion companion = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map, "results");
                Intrinsics.checkNotNullParameter("Permissions results received = " + map, "message");
                Iterable values = map.values();
                // Every value must be true for a grant, and each must be a non-null Boolean
                // because it is unboxed. An empty map skips the loop and counts as granted.
                // Example: {a: true, b: false} stops at b and gives false.
                all = true;
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            all = false;
                            break;
                        }
                    }
                }
                currentFragment = ScreenLookup.b(this.activity);
                // A null fragment or one that is not a VisibilityListener fails instanceof and is
                // simply not told.
                VisibilityListener visibilityListener = currentFragment instanceof VisibilityListener ? (VisibilityListener) currentFragment : null;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(all);
                }
                if (!all) {
                    FragmentManager s = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(s, "getSupportFragmentManager(...)");
                    String string = this.activity.getString(R.string.permission_rationale_media);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = this.activity.getString(R.string.permission_open_settings);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The D_2.c calls of kinds 0, 1 and 2 differ only in the first text and the
                    // provider code (13, 19, 20); the remaining arguments are the same.
                    D_2.c(s, string, string2, new IntentExtrasProvider(this.activity, 13), null, 20);
                }
                // A grant hands any template held in activity.z0 to activity.W and then clears z0,
                // so a later grant does not pass the same template again.
                if (all) {
                    Template template = this.activity.z0;
                    if (template != null) {
                        this.activity.W(template);
                    }
                    this.activity.z0 = null;
                }
                return;
            }
            case 1: {
                Map map2 = (Map) obj;
                CreationCompanion companion2 = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map2, "results");
                Iterable values2 = map2.values();
                z = true;
                if (!(values2 instanceof Collection) || !((Collection) values2).isEmpty()) {
                    Iterator it2 = values2.iterator();
                    while (it2.hasNext()) {
                        if (!((Boolean) it2.next()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                currentFragment = ScreenLookup.b(this.activity);
                PermissionHost permissionHost = currentFragment instanceof PermissionHost ? (PermissionHost) currentFragment : null;
                // A PermissionHost found here must be a CameraFragment, since it is cast to one
                // before onCameraPermissionResult is called.
                if (permissionHost != null) {
                    ((CameraFragment) permissionHost).onCameraPermissionResult(z);
                }
                if (!z) {
                    FragmentManager s2 = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(s2, "getSupportFragmentManager(...)");
                    String string3 = this.activity.getString(R.string.permission_denied_title);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = this.activity.getString(R.string.permission_open_settings);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    D_2.c(s2, string3, string4, new IntentExtrasProvider(this.activity, 19), null, 20);
                }
                return;
            }
            case 2: {
                Map map3 = (Map) obj;
                CreationCompanion companion3 = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map3, "results");
                Iterable values3 = map3.values();
                all = true;
                if (!(values3 instanceof Collection) || !((Collection) values3).isEmpty()) {
                    Iterator it3 = values3.iterator();
                    while (it3.hasNext()) {
                        if (!((Boolean) it3.next()).booleanValue()) {
                            all = false;
                            break;
                        }
                    }
                }
                currentFragment = ScreenLookup.b(this.activity);
                PermissionHost permissionHost2 = currentFragment instanceof PermissionHost ? (PermissionHost) currentFragment : null;
                // The host is only checked for presence here; the grant flag goes to
                // AppUtils.checkMessage with a label, and the host itself receives nothing.
                if (permissionHost2 != null) {
                    AppUtils.checkMessage("onCameraRecordAudioPermissionGranted = ", "message", all);
                }
                if (!all) {
                    FragmentManager s3 = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(s3, "getSupportFragmentManager(...)");
                    String string5 = this.activity.getString(R.string.permission_rationale_microphone);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = this.activity.getString(R.string.permission_open_settings);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    D_2.c(s3, string5, string6, new IntentExtrasProvider(this.activity, 20), null, 20);
                }
                return;
            }
            case 3: {
                Map map4 = (Map) obj;
                CreationCompanion companion4 = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map4, "results");
                // On any denial, the denied names are gathered, a fragment found under the
                // CameraFragment tag is handed to FragmentManagerHelpers.b, and one of two D_2.c
                // calls follows. With no denial, an empty map included, activity.T() runs.
                if (map4.containsValue(Boolean.FALSE)) {
                    // LinkedHashMap keeps the result map's iteration order, so strArr lists the
                    // denied permissions in that order. Example: {CAMERA: true, RECORD_AUDIO:
                    // false} gives [RECORD_AUDIO].
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    for (Object obj2 : map4.entrySet()) {
                        if (!((Boolean) ((Map.Entry) obj2).getValue()).booleanValue()) {
                            linkedHashMap.put(((Map.Entry) obj2).getKey(), ((Map.Entry) obj2).getValue());
                        }
                    }
                    String[] strArr = (String[]) ((Collection) linkedHashMap.keySet()).toArray(new String[0]);
                    if ((CameraFragment) ScreenLookup.a(this.activity, "CameraFragment", CameraFragment.class) != null) {
                        FragmentManager s4 = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(s4, "getSupportFragmentManager(...)");
                        FragmentManagerHelpers.b(s4, "CameraFragment");
                    }
                    int length = strArr.length;
                    for (int i = 0; i < length; i++) {
                        // For a permission just denied, false from
                        // shouldShowRequestPermissionRationale means the system will not prompt
                        // again. The first such permission takes the D_2.c call with the
                        // open-settings label and providers 17 and 18, and the method returns.
                        if (!this.activity.shouldShowRequestPermissionRationale(strArr[i])) {
                            FragmentManager s5 = this.activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(s5, "getSupportFragmentManager(...)");
                            String D = this.activity.D();
                            String string7 = this.activity.getString(R.string.permission_open_settings);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            D_2.c(s5, D, string7, new IntentExtrasProvider(this.activity, 17), new IntentExtrasProvider(this.activity, 18), 4);
                            return;
                        }
                    }
                    // Reached only when every denied permission may still be asked for: D_2.c gets
                    // the denied message with providers 14 and 15.
                    FragmentManager s6 = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(s6, "getSupportFragmentManager(...)");
                    String D2 = this.activity.D();
                    String string8 = this.activity.getString(R.string.permission_denied_message);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    D_2.c(s6, D2, string8, new IntentExtrasProvider(this.activity, 14), new IntentExtrasProvider(this.activity, 15), 4);
                    return;
                }
                this.activity.T();
                return;
            }
            case 4: {
                Map map5 = (Map) obj;
                CreationCompanion companion5 = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map5, "results");
                // Only the WRITE_EXTERNAL_STORAGE entry matters. An explicit FALSE tells a
                // StoragePermissionHost fragment, while a true or missing entry runs
                // activity.j0(); for example, a map without that key goes to j0.
                if (Intrinsics.areEqual(map5.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.FALSE)) {
                    currentFragment = ScreenLookup.b(this.activity);
                    StoragePermissionHost storagePermissionHost = currentFragment instanceof StoragePermissionHost ? (StoragePermissionHost) currentFragment : null;
                    if (storagePermissionHost != null) {
                        storagePermissionHost.setStoragePermission(false);
                    }
                } else {
                    this.activity.j0();
                }
                return;
            }
            default: {
                Map map6 = (Map) obj;
                CreationCompanion companion6 = VideoCreationActivity.Q0;
                Intrinsics.checkNotNullParameter(map6, "results");
                // Any denial runs activity.A(); otherwise, an empty map included, activity.y0.d()
                // runs.
                if (map6.containsValue(Boolean.FALSE)) {
                    this.activity.A();
                } else {
                    this.activity.y0.d();
                }
                return;
            }
        }
    }
}

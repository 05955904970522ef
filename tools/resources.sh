#!/usr/bin/env bash
# Takes the AARs apart and makes R and the resource APK (run by the build, generate-sources).
# Each AAR's classes.jar (and libs/*.jar) goes into target/classes, so both compilers and the
# tests find it; its res is compiled with the app's and linked by Debian's aapt2 against the
# API 29 framework-res, which has no android:lStar and no API 31+ resources: those are left out
# (tools/add_lstar.py then gives R the android:lStar entry that androidx.core's code reads).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/aar $T/flat $T/generated-sources/r $T/test-config/com/android/tools

packages=()
overlays=()
for aar in $T/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -e "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      python3 tools/inline_macros.py "$dir/res"
      grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d' || true
      if [ -n "$(ls -A "$dir/res")" ]; then
        "$AAPT2" compile --dir "$dir/res" -o "$T/flat/$name.zip"
      fi
    fi
    if [ "${name#ui-android-}" != "$name" ]; then python3 tools/fix_signature.py $T/classes; fi
    touch "$dir/.unpacked"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  if [ -e "$T/flat/$name.zip" ]; then overlays+=(-R "$T/flat/$name.zip"); fi
done

rm -f $T/flat/app.zip
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  "$AAPT2" compile --dir src/main/res -o $T/flat/app.zip
  overlays+=(-R $T/flat/app.zip)
fi

# The R packages that the code uses besides the app's own.
packages+=(com.fenriro.sdk.veui com.fenriro.sdk.cameraui com.fenriro.sdk.garnerex com.fenriro.sdk.gallery com.fenriro.sdk.core.ui app app.card2)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.dallario.android' | paste -sd: -)

stable=()
if [ -e src/main/stable-ids.txt ]; then stable=(--stable-ids src/main/stable-ids.txt); fi
rm -rf $T/generated-sources/r/*
"$AAPT2" link -I "$FRAMEWORK_RES" --manifest src/main/AndroidManifest.xml \
  -o $T/resources.ap_ --java $T/generated-sources/r --auto-add-overlay \
  --extra-packages "$extra" "${stable[@]}" "${overlays[@]}"
python3 tools/add_lstar.py $T/generated-sources/r

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dallario.android
PROPS

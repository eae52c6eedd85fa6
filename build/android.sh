#!/usr/bin/env bash
# Does what the Android Gradle plugin would: puts each unpacked AAR's classes on the class paths,
# links the app's res with every AAR's res (Debian's aapt, API 29 framework) into R classes and
# target/res.ap_, and writes the test config that Robolectric reads. Run by Maven (pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"
res=()
pkgs=""
for aar in "$t"/aars/*.aar; do
  d="${aar%.aar}/"
  [ "$aar" -nt "$d" ] && rm -rf "$d" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" >/dev/null 2>&1 || true
  out="$t/classes"
  case "$(basename "$d")" in monitor-*|espresso-*) out="$t/test-classes" ;; esac
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 lacks <id name=".."/>, and API 29 lacks android:lStar (NOTES.md).
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  --custom-package com.dalnevio.mod.mods.world -J "$t/generated-sources/r" -F "$t/res.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/res.ap_
android_merged_assets=$PWD/$t/assets
android_custom_package=com.dalnevio.mod.mods.world
EOF

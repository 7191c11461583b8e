#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied (classes.jar, res/, manifest), puts its classes in
# target/classes (on every class path), then builds R for
# the app and every library package and the resource APK that Robolectric reads (Debian's aapt).
# Usage: build/aapt.sh <aar dir> <R source dir> <target dir>
set -euo pipefail
aar=$1; gen=$2; out=$3
root=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$root/src/main/res")
pkgs=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f" classes.jar AndroidManifest.xml res)
    [ -f "$d/classes.jar" ] || jar cf "$d/classes.jar" -C "$d" AndroidManifest.xml
    # aapt 1 rejects the <id name="x"/> shorthand
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ ! -f "$d/.unpacked" ]; then
    mkdir -p "$out/classes"; (cd "$out/classes" && jar xf "$d/classes.jar" && rm -rf META-INF); touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
cfg="$out/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zaldalio.whatsp
CFG

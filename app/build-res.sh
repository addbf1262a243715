#!/usr/bin/env bash
# Compile app + AAR resources with Debian aapt (v1); generate R.java for the app and every AAR package.
# usage: build-res.sh <dir holding one unzipped AAR per subdir> <target dir>
set -euo pipefail; shopt -s nullglob
AARS=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd); BASE=$(cd "$(dirname "$0")/../src" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/main/AndroidManifest.xml" | head -1)
rm -rf "$OUT/aar-res" "$OUT/generated-sources/r"; mkdir -p "$OUT/aar-res" "$OUT/generated-sources/r"
args=(); pkgs=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$OUT/aar-res/$name"
  # aapt v1: no <id name=".."/> tag; framework-res (API 29) lacks android:lStar -> local attr keeps R field name
  find "$OUT/aar-res/$name" -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"[ ]*/>|<item name="\1" type="id"/>|g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
  # framework-res is API 29: drop qualifier dirs (e.g. material3 values-v31/-v34) that use the API 31+ system_* palette
  grep -rlE '@android:color/system_' "$OUT/aar-res/$name" | xargs -r -n1 dirname | sort -u | xargs -r rm -rf || true
  args+=(-S "$OUT/aar-res/$name")
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/main/AndroidManifest.xml" -S "$BASE/main/res" "${args[@]}" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -F "$OUT/resources.ap_"

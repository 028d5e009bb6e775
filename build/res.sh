#!/usr/bin/env bash
# Builds the resource package that Robolectric loads and the R classes, with Debian's aapt
# (build/res.sh AAR_DIR GEN_DIR APK EXTRA_PACKAGES): the app's res/ first, then each unpacked AAR's res/,
# the assets, and R for com.ixlevik.flex plus each package in EXTRA_PACKAGES (colon-separated).
set -euo pipefail
aars=$1 gen=$2 apk=$3 extra=$4
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -e "$framework" ] || {
  echo "build/res.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
  exit 1
}
res=(-S src/main/res)
for dir in "$aars"/main/*/res; do
  [ -d "$dir" ] && res+=(-S "$dir")
done
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -I "$framework" "${res[@]}" -A src/main/assets \
  -J "$gen" --extra-packages "$extra" -F "$apk"

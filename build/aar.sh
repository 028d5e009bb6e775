#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (build/aar.sh AAR_DIR CLASSES TEST_CLASSES): every AAR into a folder
# of its own, then its classes.jar and libs/*.jar into the class output (test AARs into the test one).
set -euo pipefail
aars=$1 classes=$2 test_classes=$3
mkdir -p "$classes" "$test_classes"
for scope in main test; do
  out=$classes; [ "$scope" = test ] && out=$test_classes
  for aar in "$aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    [ "$dir/.unpacked" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    touch "$dir/.unpacked"
  done
done

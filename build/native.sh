#!/usr/bin/env bash
# Builds the native stand-ins (build/native.sh OUT): each folder stubs/native/NAME becomes OUT/libNAME.so from
# its .c files, linked with the flags in the folder's `ldflags` file. The start and the tests load them from OUT.
set -euo pipefail
shopt -s nullglob
out=$1
mkdir -p "$out"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for dir in stubs/native/*/; do
  [ -d "$dir" ] || continue
  lib="$out/lib$(basename "$dir").so"
  sources=("$dir"*.c)
  [ ${#sources[@]} -gt 0 ] || continue
  if [ -e "$lib" ] && [ -z "$(find "$dir" -newer "$lib")" ]; then continue; fi
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$lib" "${sources[@]}" $(cat "$dir/ldflags" 2>/dev/null || true)
  echo "built $lib"
done

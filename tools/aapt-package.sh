#!/usr/bin/env bash
# Compiles src/main/res + every unpacked AAR's res with Debian's aapt (v1) into
#   target/app.ap_                      (binary resources + manifest, for Robolectric)
#   target/generated-sources/r/**/R.java (app package + one R per library package)
# Inputs (env): BUILD_DIR (target), FRAMEWORK_RES (framework-res.apk), ANDROID_ALL (android-all jar),
#               FIX_AAR_RES (true: run tools/AarResFix.java + build the android shim; false: libraries as-is)
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
BUILD_DIR=${BUILD_DIR:-$BASE/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$BUILD_DIR/generated-sources/r
rm -rf "$OUT"; mkdir -p "$OUT"
# unpack manifest, res, R.txt and jars of every AAR copied by maven-dependency-plugin
# (target/aar-files -> target/aars/<name>, target/test-aar-files -> target/test-aars/<name>)
unpack() { # $1 = dir of .aar files, $2 = destination root
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"; mkdir -p "$d"
    if command -v unzip >/dev/null; then   # fast path; exit code 11 = some names absent (e.g. no libs/)
      unzip -q -o "$f" AndroidManifest.xml 'res/*' R.txt classes.jar 'libs/*' -d "$d" || [ $? -eq 11 ]
    else
      (cd "$d" && jar xf "$f" AndroidManifest.xml res R.txt classes.jar libs)
    fi
  done
}
unpack "$BUILD_DIR/aar-files" "$BUILD_DIR/aars"
unpack "$BUILD_DIR/test-aar-files" "$BUILD_DIR/test-aars"
# (the shim makes aapt print harmless "ResourceType W ... beyond type entryCount" lines: filtered)
quiet() { grep -v -E 'ResourceType W|Package not found for resource' >&2 || true; }
inc=(-I "$FRAMEWORK_RES")
if [ "${FIX_AAR_RES:-true}" = true ]; then
  # make aapt2-era library resources acceptable to aapt v1, and build a tiny "android" package with the
  # newer framework attributes the libraries use (real ids from android-all), given to aapt as a 2nd -I
  aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' > "$BUILD_DIR/framework-resources.txt"
  rm -rf "$BUILD_DIR/android-shim"
  java "$BASE/tools/AarResFix.java" "$BUILD_DIR/aars" "$BUILD_DIR/framework-resources.txt" "$ANDROID_ALL" "$BUILD_DIR/android-shim" "$BASE/src/main/res"
  if grep -q '<public' "$BUILD_DIR/android-shim/res/values/public.xml"; then
    aapt package -f -x -M "$BUILD_DIR/android-shim/AndroidManifest.xml" -S "$BUILD_DIR/android-shim/res" -F "$BUILD_DIR/android-shim.apk" 2> >(quiet)
    inc+=(-I "$BUILD_DIR/android-shim.apk")
  fi
fi
res_args=(); pkgs=()
for d in "$BUILD_DIR"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # an R class is needed for every library that has resources (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${inc[@]}" "${assets[@]}" \
  -J "$OUT" --extra-packages "$extra" \
  -F "$BUILD_DIR/app.ap_" 2> >(quiet)

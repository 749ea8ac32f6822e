#!/bin/bash
# Android resource + AAR step, run by exec-maven-plugin in generate-sources.
# usage: android-res.sh BASEDIR BUILDDIR FRAMEWORK
#   BUILDDIR/aars/main/*.aar  AARs copied by maven-dependency-plugin (compile scope)
#   BUILDDIR/aars/test/*.aar  AARs for tests only (androidx.test)
# out: BUILDDIR/generated-sources/r (R.java), BUILDDIR/android/resources.ap_,
#      AAR classes in BUILDDIR/classes and BUILDDIR/test-classes,
#      BUILDDIR/test-classes/com/android/tools/test_config.properties
set -euo pipefail
base=$1; build=$2; fw=$3
tools=$(cd "$(dirname "$0")" && pwd)
out=$build/android; gen=$build/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out/res" "$out/txt" "$gen" "$build/classes" "$build/test-classes/com/android/tools"
# 1. unzip the AARs, their classes onto the class paths
for kind in main test; do
  for f in "$build"/aars/$kind/*.aar; do [ -f "$f" ] || continue
    d="$build/aars/$kind-x/$(basename "$f" .aar)"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; done
done
# META-INF stays out, but for the Kotlin module files that make top-level functions (such as core-ktx's) visible
unjar() { for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>&1 | grep -v 'excluded filename not matched'
  unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>&1 | grep -v 'filename not matched'; } || true; done; true; }
for d in "$build"/aars/main-x/*/; do unjar "$d" "$build/classes"; done
for d in "$build"/aars/test-x/*/; do [ -d "$d" ] && unjar "$d" "$build/test-classes"; done
# 2. copy the libraries' res (aapt1-compatible) and run aapt
S=(); AARS=()
for d in "$build"/aars/main-x/*/; do
  n=$(basename "$d"); AARS+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$out/res/$n"; S+=(-S "$out/res/$n"); fi
done
python3 "$tools/aar-res-fix.py" "$out"/res/*
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${S[@]}" "${assets[@]}" \
  -J "$gen" --output-text-symbols "$out/txt" -F "$out/resources.ap_"
# 3. one small R per library, from its R.txt, with the merged values
python3 "$tools/gen-lib-r.py" "$out/txt/R.txt" "$gen" "${AARS[@]}" 2> "$out/gen-lib-r.log"
app_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# 4. tell Robolectric where the merged manifest and resources are
cat > "$build/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
P
echo "android-res: $((${#S[@]}/2)) library res dirs, R for $app_pkg + $(find "$gen" -name R.java | wc -l) packages"

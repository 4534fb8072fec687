#!/usr/bin/env bash
# Android resource step for a Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK
# Inputs : BUILDDIR/android/aars-main.txt, aars-test.txt  (':'-separated AAR paths,
#          written by maven-dependency-plugin:build-classpath in initialize)
# Outputs: BUILDDIR/classes/...            classes.jar (+ libs/*.jar) of every main AAR
#          BUILDDIR/test-classes/...       same for test-only AARs (androidx.test:monitor ...)
#          BUILDDIR/generated-sources/r/   R.java for the app package (aapt) and for every AAR package
#                                          (tools/RGen.java: the AAR's R.txt symbols, the app's ids)
#          BUILDDIR/android/resources.ap_  compiled resources + binary manifest (for Robolectric)
#          BUILDDIR/android/R.txt          text symbols
set -euo pipefail
base=$1; build=$2; fw=$3

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-res.sh: $fw not found (apt-get install android-framework-res)" >&2; exit 1; }

out=$build/android
gen=$build/generated-sources/r
rm -rf "$out/aar" "$gen"
mkdir -p "$out/aar" "$gen" "$build/classes" "$build/test-classes"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(read_list "$out/aars-main.txt")
mapfile -t test_aars < <(read_list "$out/aars-test.txt" | grep -vxF -f <(printf '%s\n' "${main_aars[@]}") || true)

# unpack AAR $1 into $out/aar/<name>, its classes into $2; prints the unpack dir
unpack() {
  local f=$1 dest=$2 d
  d=$out/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  echo "$d"
}

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
res_args=(-S "$base/src/main/res")      # first -S wins; later ones are overlays
rgen=()      # package=R.txt : library R classes made by RGen.java from the AAR's R.txt
full=()      # packages with res but no R.txt: aapt --extra-packages (a full copy of the app R)
for f in "${main_aars[@]}"; do
  d=$(unpack "$f" "$build/classes")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  has_res=0
  # Intercom is taken without its own dependencies (not served at its versions): its classes only, not its res
  case $(basename "$d") in intercom-*) rm -rf "$d/res" "$d/R.txt" ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); has_res=1; fi
  if [ -z "$p" ] || [ "$p" = "$app_pkg" ]; then continue; fi
  if [ -f "$d/R.txt" ]; then
    if [ -s "$d/R.txt" ]; then rgen+=("$p=$d/R.txt"); fi   # empty R.txt: no R class needed
  elif [ $has_res = 1 ]; then full+=("$p"); fi
done
for f in "${test_aars[@]}"; do unpack "$f" "$build/test-classes" >/dev/null; done

# AAR res is written for AAPT2: rewrite the few AAPT2-only constructs into aapt 1 syntax
lib_res=()
for ((i = 3; i < ${#res_args[@]}; i += 2)); do lib_res+=("${res_args[i]}"); done
java "$base/tools/AarRes.java" "${lib_res[@]}"

extra=()
if [ ${#full[@]} -gt 0 ]; then extra=(--extra-packages "$(printf '%s\n' "${full[@]}" | sort -u | paste -sd: -)"); fi
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  -J "$gen" "${extra[@]}" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

java "$base/tools/RGen.java" "$out/R.txt" "$gen" "${rgen[@]}"

echo "android-res.sh: ${#main_aars[@]} AARs (+${#test_aars[@]} test), $(( ${#res_args[@]} / 2 )) res dirs, R classes for ${#rgen[@]} AARs from their R.txt + ${#full[@]} full copies, $out/resources.ap_"

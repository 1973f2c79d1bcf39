#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on Maven's class paths,
# makes R (final ids) and the resource APK with Debian's aapt, and writes Robolectric's test_config.properties.
# Usage: aapt.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
AAPT=${AAPT:-aapt}
ANDROID_FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
[ -f "$ANDROID_FRAMEWORK_RES" ] || { echo "$ANDROID_FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unpacked=$out/aar-unpacked
rm -rf "$unpacked" "$out/generated-sources/r"
mkdir -p "$unpacked" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

overlays=()
packages=()
for scope_dir in "$out"/aar/*; do
  [ -d "$scope_dir" ] || continue
  case "$(basename "$scope_dir")" in
    compile|provided) classes=$out/classes ;;
    *) classes=$out/test-classes ;;
  esac
  for aar in $(find "$scope_dir" -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      overlays+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
# the first commit's copy of this library refers to an R of its own package
packages+=(com.brideno.viewpagerarrowindicator.library)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$ANDROID_FRAMEWORK_RES" \
  -S "$base/src/main/res" "${overlays[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
EOF

#!/bin/sh
# Called by Maven (exec-maven-plugin, phase generate-sources):  sh android-res.sh <basedir> <build dir>
# Inputs : <build>/aar-main.txt, <build>/aar-all.txt  (':'-separated .aar paths from dependency:build-classpath)
# Outputs: AAR classes.jar + libs/*.jar unpacked into <build>/classes (test-only AARs: <build>/test-classes)
#          R.java for the app package + every AAR package     -> <build>/generated-sources/r
#          compiled resources + binary manifest                -> <build>/app.ap_
#          Robolectric config                                  -> <build>/generated-test-resources/com/android/tools/test_config.properties
set -eu
base=$1; out=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
apk=$out/app.ap_
gen=$out/generated-sources/r
cfg=$out/generated-test-resources/com/android/tools
mkdir -p "$out/aar" "$gen" "$out/classes" "$out/test-classes" "$cfg"

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
app_pkg=$(manifest_pkg "$manifest")
main_aars=":$(cat "$out/aar-main.txt"):"

res_args=""; pkgs=""
for aar in $(tr ':' ' ' < "$out/aar-all.txt"); do
  dir=$out/aar/$(basename "$aar" .aar)
  case "$main_aars" in *":$aar:"*) main=1; dest=$out/classes ;; *) main=0; dest=$out/test-classes ;; esac
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    # aapt2-only syntax that aapt(1) rejects: <id name=".."/> and format="" on android: attrs in styleables
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # forward references to ids declared later in the same layout (aapt2 accepts them, aapt does not)
    find "$dir" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch "$dir/.unpacked"
  fi
  [ "$main" = 1 ] || continue
  if [ -d "$dir/res" ]; then res_args="$res_args -S $dir/res"; fi
  # an R class for every AAR package that had one (empty R.txt = no R class needed)
  if [ -f "$dir/R.txt" ] && [ ! -s "$dir/R.txt" ]; then continue; fi
  pkg=$(manifest_pkg "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then pkgs="$pkgs $pkg"; fi
done
extra=$(printf '%s\n' $pkgs | sort -u | paste -sd: -)

# aapt only when the app resources/manifest or the AAR set changed
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$manifest" "$out/aar-main.txt" -newer "$apk" | head -n 1)" ]; then
  echo "android-res: $apk up to date"
else
  assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
  rm -rf "$gen"; mkdir -p "$gen"
  # first -S wins: app res, then AARs in Maven resolution order
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" -I "$framework" \
    -S "$base/src/main/res" $res_args $assets \
    -J "$gen" --extra-packages "$extra" \
    -F "$apk"
  echo "android-res: built $apk, R for $app_pkg + $(printf '%s\n' $pkgs | sort -u | wc -l) library packages"
fi

cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_custom_package=$app_pkg
EOF

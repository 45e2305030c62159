#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into
# target/aar (target/test-aar for test scope), puts their classes on the class path, gives their
# res/ to Debian's aapt, and makes R for the app, for com.altatro and for every library package,
# the resource package that Robolectric loads and Robolectric's test_config.properties.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # aar, folder its classes go to; overwrite off, so the project's own classes stay
  local dir=$target/aar-unpacked/$3/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qn "$jar" -d "$2"
  done
  echo "$dir"
}
libs=()
for aar in "$target"/aar/*.aar; do libs+=("$(unpack "$aar" "$target/classes" main)"); done
for aar in "$target"/test-aar/*.aar; do unpack "$aar" "$target/test-classes" test >/dev/null; done

# What aapt v1 can't read in the libraries' resources, written as aapt v1 wants it (copies only).
res=() packages=com.altatro
for dir in "${libs[@]}"; do
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
     s#(<attr name="android:[^"]*") format="[^"]*"#$1#g;
     s#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g' {} +
  for f in $(grep -rl '"@id/' "$dir/res" --include='*.xml' --exclude-dir='values*'); do
    sed -i 's#"@id/#"@+id/#g' "$f"
  done
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.altatro.dict
PROPS

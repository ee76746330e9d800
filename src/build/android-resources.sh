#!/bin/bash
# Android resource step for the Maven build (generate-sources): unpacks every AAR that Maven resolved,
# puts its classes on the class paths, and runs Debian's aapt over the app's res plus every AAR's res.
# Makes R for the app, for the second app package and for each library package, the resources apk
# that Robolectric reads, and Robolectric's test_config.properties.
# Usage: android-resources.sh <basedir> <build dir> <extra app package>
set -euo pipefail
base=$1
out=$2
extra_app=$3
framework=/usr/share/android-framework-res/framework-res.apk

aars=$out/aars
gen=$out/generated-sources/aapt
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

main_list=$(tr ':' '\n' < "$out/aar-main.txt" | sed '/^$/d')
all_list=$(tr ':' '\n' < "$out/aar-all.txt" | sed '/^$/d')

res_args=()
packages=$extra_app
for aar in $all_list; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    unzip -q -o "$aar" -d "$dir"
    dest=$out/test-classes
    if grep -qxF "$aar" <<< "$main_list"; then
        dest=$out/classes
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$dest"
        fi
    done
    # The support library's res clashes with androidx's (same attributes, other formats): only its R
    # is made, from the merged table, for the classes of material-dialogs that use it.
    if [ "$dest" = "$out/classes" ] && [ -d "$dir/res" ] && [[ "$aar" != */com/android/support/* ]]; then
        # aapt 10 reads resources written for aapt 1 only: rewrite what newer libraries use.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' \
            -e 's#"@id/#"@+id/#g' \
            -e 's#<attr name="android:lStar"#<attr name="android_lStar"#g'
        res_args+=(-S "$dir/res")
    fi
    if [ "$dest" = "$out/classes" ] && [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages=$packages:$pkg
    fi
done

mkdir -p "$aars/_compat/res/values"
cat > "$aars/_compat/res/values/compat_attrs.xml" <<XML
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <attr name="android_lStar" format="float"/>
</resources>
XML
res_args+=(-S "$aars/_compat/res")

assets_args=()
if [ -d "$base/src/main/assets" ]; then
    assets_args=(-A "$base/src/main/assets")
fi

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${assets_args[@]}" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    --extra-packages "$packages" \
    -J "$gen" -F "$out/resources.ap_"

# The first commit holds its own Manifest class for the app package.
rm -f "$gen/com/zalrobex/petrochina/sale/Manifest.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.zalrobex.petrochina.sale
PROPS

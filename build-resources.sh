#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, and their
# resources are compiled with the app's own res/ by Debian's aapt, which writes R.java for every
# package and the resource table (target/resources.ap_) that Robolectric loads.
# Usage: build-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Two aapt2-only forms that Debian's aapt refuses.
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# The WeChat SDK's classes are version 51 but carry no stack map frames, which the JVM's verifier
# needs from version 51 on; marked as version 50 they are verified the older way, without them.
find "$target/classes/com/tencent" -name '*.class' -exec perl -0777 -pi -e 's/\A(\xCA\xFE\xBA\xBE\x00\x00\x00)\x33/${1}\x32/' {} +
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_dirs[@]}" \
    -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

#!/usr/bin/env bash
# Unpacks AARs (Maven puts none on a class path) into BUILD/aar/, their jars into CLASSES,
# and, given framework-res.apk, runs aapt over the app's and the AARs' resources.
# Usage: aapt.sh BUILD CLASSES FRAMEWORK_RES|"" AAR...
set -euo pipefail
build=$1 classes=$2 framework=$3; shift 3
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$build/aar" "$classes"
res=() pkgs=(uwant.com.mylibrary)
for aar in "$@"; do
    v=$(dirname "$aar"); a=$(dirname "$v"); g=$(basename "$(dirname "$a")")
    dir="$build/aar/$g-$(basename "$a")-$(basename "$v")"
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -qo "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: an empty jar
    done
    if [ -d "$dir/res/values" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
[ -n "$framework" ] || exit 0
mkdir -p "$build/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" -J "$build/generated-sources/r" -F "$build/mrys.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

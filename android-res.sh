#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, makes R with Debian's aapt and writes Robolectric's test config.
# Arguments: the build directory (target) and framework-res.apk.
set -e
base=$(cd "$(dirname "$0")" && pwd)
cd "$1"
unpack() {
  mkdir -p aar/$1 $2
  for f in aars/$1/*.aar; do
    [ -f "$f" ] || continue
    d=aar/$1/$(basename "$f" .aar)
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $2; fi
    done
  done
}
unpack main classes
unpack test test-classes
res=(); pkgs=""
for d in aar/main/*; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$2" --custom-package com.selvovik.co --extra-packages "${pkgs#:}" \
  -J generated-sources/r -F resources.ap_
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.selvovik.co\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties

#!/usr/bin/env bash
# Joins the AARs into the build: their classes go to target/classes, their res/ to one aapt run that
# makes R for the app and for each library package. AARs built against the old support library are
# jetified first.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/tmp $T/aar-x
res=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ] \
        && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/')" -gt 0 ] \
        && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'androidx/')" -eq 0 ]; then
      java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/tmp/$name.aar"
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$T/tmp/$name.aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

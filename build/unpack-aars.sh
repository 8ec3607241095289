#!/bin/bash
# Unzips each AAR copied to $1/aar: classes.jar and libs/*.jar are merged into $1/classes;
# res/ and the manifest's package go to $1/aar-res/<name>/ for aapt (see build/aapt.sh).
set -e
out="$1"; mkdir -p "$out/classes" "$out/aar-res"
for aar in "$out"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); tmp="$out/aar-x/$name"
  rm -rf "$tmp"; mkdir -p "$tmp"; unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out/classes" && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class')
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    rm -rf "$out/aar-res/$name"; mkdir -p "$out/aar-res/$name"; cp -r "$tmp/res" "$out/aar-res/$name/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$out/aar-res/$name/package"
  fi
done

#!/bin/bash
# Makes R for com.eldatec.tv and every AAR package, and the resource apk the tests read.
# $1 = androidx module target, $2 = src/main, $3 = app module target. Needs Debian's aapt and
# android-framework-res. AAR res are fixed for this aapt first: <id name> items, no -v30+ folders,
# no android:lStar.
set -e
aarres="$1/aar-res"; main="$2"; out="$3"
fixed="$out/aar-res-fixed"; rm -rf "$fixed"; mkdir -p "$fixed" "$out/generated-sources/r"
args=(); pkgs=()
for d in "$aarres"/*/; do
  name=$(basename "$d"); cp -r "$d/res" "$fixed/$name"
  find "$fixed/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$fixed/$name" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<id name="\([^"]*\)"><\/id>/<item type="id" name="\1"\/>/g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
  args+=(-S "$fixed/$name"); p=$(cat "$d/package"); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -m -J "$out/generated-sources/r" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/res.ap_"

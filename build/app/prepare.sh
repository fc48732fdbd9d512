#!/bin/sh
# Gets the app module's inputs ready (run by Maven in generate-sources; $1 = Debian's framework-res.apk):
#  1. target/java-src: src/main/java less the paths that build/excluded.txt leaves out of the build;
#  2. the R classes (target/generated-sources/r) and the resource package (target/resources.ap_),
#     made by aapt from src/main/res and each library's res (build/libs/target/aar-res.txt);
#  3. target/AndroidManifest.xml, the manifest that Robolectric reads.
set -e
cd "$(dirname "$0")"
HERE=$(pwd)
TOP=$HERE/../..
T=$HERE/target
rm -rf "$T/java-src" "$T/generated-sources/r"
mkdir -p "$T/java-src" "$T/generated-sources/r"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e 's#/$##' -e '/^$/d' "$HERE/../excluded.txt" > "$T/excluded.list"
(cd "$TOP/src/main/java" && tar -cf - -X "$T/excluded.list" .) | tar -xf - -C "$T/java-src"

# R packages that the project's own code imports; the app's package is the manifest's.
PKGS=com.garvefen.sport:com.garvefen.course:com.garvefen.user:com.garvefen.community:com.garvefen.result
PKGS=$PKGS:com.garvefen.home:com.garvefen.credit:com.garvefen.fitnessbase:com.garvefen.sharingcenter
PKGS=$PKGS:com.garvefen.devicemanager:com.garvefen.message:com.garvefen.base:com.garvefen.mobi.device
PKGS=$PKGS:com.garvefen.share:com.garvefen.wechat:com.garvefen.crash:com.garvefen.umeng:com.garvefen.hihealth
RES="-S $TOP/src/main/res"
while read -r pkg res; do
  PKGS=$PKGS:$pkg
  [ -n "$res" ] && RES="$RES -S $HERE/../libs/$res"
done < "$HERE/../libs/target/aar-res.txt"
ASSETS=
[ -d "$TOP/src/main/assets" ] && ASSETS="-A $TOP/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$TOP/src/main/AndroidManifest.xml" $RES $ASSETS -I "$1" \
  --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# core's colour-state-list inflater reads ColorStateListItem_android_lStar, whose attribute
# (API 31) build/libs/unpack.sh drops for aapt: it reads the library's own lStar instead.
find "$T/generated-sources/r" -name R.java -exec sed -i \
  -e 's/^\( *public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
cp "$TOP/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml"

#!/bin/sh
# Unpacks the AARs that copy-dependencies put in target/aars.
#  - classes.jar (and libs/*.jar) of each go into target/classes;
#  - res/ and AndroidManifest.xml stay in target/aar/NAME, with the three changes Debian's aapt (v1) needs;
#  - target/aar-res.txt lists "package res-folder" for each AAR that has resources.
# $1: class path of jarjar, which maps the android.support names in arouter-api and grantor to androidx
#     (jetifier.rules), as Jetifier did in the app's own build.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes
: > $T/aar-res.txt
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    if [ "${n##*.}" = arouter-api ] || [ "${n##*.}" = grantor ]; then
      java -cp "$1" org.pantsbuild.jarjar.Main process jetifier.rules "$d/classes.jar" "$d/classes-x.jar"
      mv "$d/classes-x.jar" "$d/classes.jar"
    fi
    unzip -q -o "$d/classes.jar" -d $T/classes
  fi
  for j in "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    case "$j" in *r-classes.jar) continue;; esac
    unzip -q -o "$j" -d $T/classes
  done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    # android:lStar (API 31) is not in the API 29 framework-res that aapt links against
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' {} +
    echo "$pkg $d/res" >> $T/aar-res.txt
  else
    echo "$pkg" >> $T/aar-res.txt
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF

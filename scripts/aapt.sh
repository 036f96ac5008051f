#!/bin/sh
# Unpacks the AndroidX AARs' classes into target/classes and makes R for the app and the AARs
# with Debian's aapt (run by Maven in generate-sources).
set -e
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  [ "$(id -u)" = 0 ] && apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
rm -rf target/aar-x target/generated-sources/r
mkdir -p target/aar-x target/classes target/generated-sources/r
RES="" PKGS=""
for a in target/aars/*.aar; do
  d=target/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x META-INF/MANIFEST.MF
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i 's/<id /<item type="id" /' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "$FW" --extra-packages "${PKGS#:}" -J target/generated-sources/r -F target/resources.ap_

#!/bin/bash
# Android side of the build, run by Maven in generate-sources (pom.xml):
# AAR classes onto the class paths, AAR res patched for Debian's aapt v1, R classes and
# target/resources.ap_ by aapt, Robolectric's test_config.properties, the assets, and the
# native library that MyApp loads.
set -e
BASE=${1:-$(cd "$(dirname "$0")/.." && pwd)}
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native" "$T/assets"

# 1. each AAR unpacked; its classes.jar (and libs/*.jar) onto the class path; androidx.test:monitor is for the tests only
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for d in "$T"/aar/*/; do
  name=$(basename "$d")
  [ -f "$d/.classes-done" ] && continue
  dest=$T/classes
  case $name in monitor*) dest=$T/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -le 1 ]; fi
  done
  # patches for aapt v1 (Android 10 framework): API 31+ attrs, ids used before their @+id
  if [ -d "$d/res" ]; then
    grep -rl 'android:lStar' "$d/res" 2>/dev/null | xargs -r sed -i '/android:lStar/d'
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
    case $name in pictureselector*) grep -rl '"@id/' "$d/res/layout" | xargs -r sed -i 's/"@id\//"@+id\//g';; esac
  fi
  touch "$d/.classes-done"
done

# 2. assets: the app's own, and the two fonts MyApp loads as copies of fonts this machine has
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/assets/"
FONT=/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf
cp "$FONT" "$T/assets/BebasNeue.otf"
cp /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf "$T/assets/PingFangBold.ttf"

# 3. aapt: the app's R, every library's R, and the resource apk with the assets
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/*/; do
  case $(basename "$d") in monitor*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
PKGS+=(com.brirolor.sportmodule)  # the sport module's own R (it was a library module)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m -J "$T/generated-sources/r" -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" -I "$FRAMEWORK" --auto-add-overlay --extra-packages "$EXTRA" \
  -A "$T/assets" -F "$T/resources.ap_"

# 4. Robolectric finds the app through this file
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.brirolor.soufit
PROPS

# 5. libhello-libs.so: MyApp loads it; it declares no native method, so an empty library serves
if [ ! -f "$T/native/libhello-libs.so" ]; then
  echo "" > "$T/native/hello-libs.c"
  gcc -shared -fPIC -o "$T/native/libhello-libs.so" "$T/native/hello-libs.c"
fi

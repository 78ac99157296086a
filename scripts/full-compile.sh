#!/bin/bash
# Compiles everything, keep-out list ignored: src/main/java, stubs/ and R made by aapt from the
# current res, into target/fc-NAME (NAME = $1, default "all", so that several can run at once).
# Errors go to target/fc-NAME/errors.log. Needs one `mvn generate-sources` before (AARs unpacked).
BASE=$(cd "$(dirname "$0")/.." && pwd)
cd "$BASE"
N=${1:-all}
O=target/fc-$N
rm -rf "$O"; mkdir -p "$O/r" "$O/classes"
RES_ARGS=(-S src/main/res); PKGS=()
for d in target/aar/*/; do
  case $(basename "$d") in monitor*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
PKGS+=(com.brirolor.sportmodule)  # the sport module's own R
if ! aapt package -f -m -J "$O/r" -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" > "$O/aapt.log" 2>&1; then
  echo "aapt failed:"; cat "$O/aapt.log"; exit 1
fi
[ -s target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
find src/main/java stubs "$O/r" -name '*.java' 2>/dev/null | grep -v '/R2\.[0-9]*\.java$' > "$O/files"
javac -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -d "$O/classes" \
  -cp "target/classes:$(cat target/cp.txt)" @"$O/files" > "$O/errors.log" 2>&1
echo "errors: $(grep -c ': error:' "$O/errors.log") ($O/errors.log)"

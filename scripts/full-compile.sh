#!/bin/bash
# Compiles everything, keep-out list ignored: src/main/java, stubs/ and the generated R, into
# target/full-compile. Errors go to target/full-compile.log (the issues that close the start cycle
# check their files with it). Run `mvn generate-sources` first once; this reruns aapt itself.
BASE=$(cd "$(dirname "$0")/.." && pwd)
cd "$BASE"
bash scripts/android-prepare.sh "$BASE" >/dev/null || { echo "aapt failed (rerun scripts/android-prepare.sh to see why)"; exit 1; }
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
rm -rf target/full-compile; mkdir -p target/full-compile
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | grep -v '/R2\.[0-9]*\.java$' > target/full-compile.files
javac -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -d target/full-compile \
  -cp "target/classes:$(cat target/cp.txt)" @target/full-compile.files > target/full-compile.log 2>&1
echo "errors: $(grep -c ': error:' target/full-compile.log) (target/full-compile.log)"

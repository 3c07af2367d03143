#!/usr/bin/env bash
# Developer check (not part of the Maven build): compiles src/main/java and stubs/java with javac into
# a private folder, with R made by aapt from src/main/res, and prints javac's errors.
# Usage: build/compile.sh [OUT_DIR] [extra javac args...]   (run `mvn -q generate-sources` once first)
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/javac-$$}; shift || true
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/classes"
S=""; P=""
for d in target/aarx/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J "$OUT/r" 2>&1 | grep -v '^$' | head -50
CP=$(tr ':' '\n' < target/cp.txt | grep '\.jar$' | tr '\n' ':')$(ls target/aarx/*/classes.jar | tr '\n' ':')
find src/main/java stubs/java "$OUT/r" -name '*.java' 2>/dev/null > "$OUT/files.txt"
javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 100000 -implicit:none -sourcepath "" \
  -cp "$CP" -d "$OUT/classes" "$@" @"$OUT/files.txt" 2>&1 | grep -v '^Note:'

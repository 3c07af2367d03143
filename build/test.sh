#!/usr/bin/env bash
# Developer check: runs some tests on a private copy of the tree while the rest of the tree may not compile
# yet. Copies the project to /tmp/test-NAME, leaves out (build/prune.py) the main files that don't compile,
# keeps only the given test files/folders, then runs them with Maven offline.
# Usage: build/test.sh NAME src/test/java/com/ralnerix/instantguess/AREA [more test paths...]
set -e
NAME=$1; shift
SRC="$(cd "$(dirname "$0")/.." && pwd)"
D=/tmp/test-$NAME
mkdir -p "$D"
rsync -a --delete --exclude target --exclude .git "$SRC/" "$D/"
rm -rf "$D/target"; mkdir -p "$D/target"
cd "$D"
find src/test/java -name '*.java' > /tmp/test-$NAME.all 2>/dev/null || true
for f in $(cat /tmp/test-$NAME.all); do
  keep=0; for p in "$@"; do case "$f" in "$p"*) keep=1;; esac; done
  [ $keep = 1 ] || rm -f "$f"
done
mvn -q -B -o generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
python3 build/prune.py . 2>/dev/null | tail -1
mvn -B -o test -Dinstantguess.portbase=$((2000 + RANDOM % 4000)) 2>&1 | grep -vE '^\[INFO\] (Download|Copying|Unpack)' | tail -${TAIL:-80}

#!/usr/bin/env bash
# After kapt: drop every generated file that the build compiles a hand-written copy of (target/src-dagger).
set -euo pipefail
BASEDIR="$1"; OUT="$BASEDIR/target/generated-sources/kapt/compile"
[ -d "$OUT" ] || exit 0
cd "$OUT"
find . -name '*.java' | while read -r f; do
  if [ -f "$BASEDIR/target/src-dagger/$f" ]; then rm -f "$f"; fi
done

#!/usr/bin/env bash
# Run at generate-sources: links every file of src/main/java into target/app-src except those named in
# build-tools/excluded-sources.txt (parts that do not compile yet; the list only shrinks). Both compilers
# read target/app-src, so the list holds for Kotlin and Java alike.
set -euo pipefail
BASE=$1; OUT=$2/app-src
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort |
  comm -23 - <(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASE/build-tools/excluded-sources.txt" | sort) |
  xargs -r cp --parents -t "$OUT"

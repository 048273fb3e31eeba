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
# BaseApplication_ComponentTreeDeps names, in its annotation, the marker classes that Hilt's processor writes
# for each module and entry point of the app. Only the annotation is read, so an empty class stands for each
# marker that neither the libraries nor stubs/ hold.
TREE=com/velvadex/android/config/BaseApplication_ComponentTreeDeps.java
if [ -f "$OUT/$TREE" ]; then
  sed -n 's/^import \(hilt_aggregated_deps\|dagger\.hilt\.internal\.aggregatedroot\.codegen\)\.\(_[A-Za-z0-9_]*\);$/\1 \2/p' "$OUT/$TREE" |
    grep -v ' _dagger_hilt_' | while read -r pkg name; do
      [ -f "$BASE/stubs/${pkg//.//}/$name.java" ] && continue
      mkdir -p "$OUT/${pkg//.//}"
      printf 'package %s;\n\npublic final class %s {\n}\n' "$pkg" "$name" > "$OUT/${pkg//.//}/$name.java"
    done
fi

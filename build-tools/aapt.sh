#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (after dependency:list wrote target/aars*.txt).
#  1. unzips each AAR (straight from the local Maven repo) into target/aars/<g>/<a>/<v>/ and explodes its
#     classes.jar + libs/*.jar into target/classes (test-only AARs into target/test-classes), which is how
#     they get onto the compile and test class paths; rewrites their res/ for aapt v1 (aar-res-fix.py);
#  2. links app + AAR resources with Debian's aapt (v1) against API 29 framework-res.apk plus a supplement
#     holding the public ids of API 30-35 -> R.java for the app and every AAR with resources, resources.ap_;
#  3. merges the AARs' manifests into the app's (merge-manifest.py), the manifest that aapt links and Robolectric reads;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; FW=${4:-/usr/share/android-framework-res/framework-res.apk}
cd "$BASE"
mkdir -p "$OUT/generated-sources/r" "$OUT/generated-test-resources/com/android/tools"
explode() { # $1 = dependency:list output, $2 = unzip root, $3 = class output dir
  local want have key aar d new=()
  want=$(sed -nE 's/^ +([^:]+):([^:]+):aar:([^:]+):[a-z]+:(.*\.aar)( .*)?$/\1\/\2\/\3 \4/p' "$1" | sort)
  have=$(cd "$2" 2>/dev/null && find . -name .done -printf '%h\n' | sed 's#^\./##' | sort || true)
  if [ -n "$have" ] && comm -13 <(cut -d' ' -f1 <<<"$want") <(echo "$have") | grep -q .; then
    echo "AAR set changed: re-exploding $3"; rm -rf "$2" "$3"
  fi
  mkdir -p "$2" "$3"
  while read -r key aar; do
    [ -n "$key" ] || continue
    d=$2/$key; [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do   # keep META-INF/*.kotlin_module: kotlinc needs them
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$3"; fi
    done
    [ -d "$d/res" ] && new+=("$d/res")
    touch "$d/.done"
  done <<<"$want"
  if [ ${#new[@]} -gt 0 ]; then python3 build-tools/aar-res-fix.py "${new[@]}"; fi
  rm -f "$3"/module-info.class "$3"/META-INF/versions/*/module-info.class "$3"/META-INF/*.{SF,RSA,DSA}
}
explode "$OUT/aars.txt" "$OUT/aars" "$OUT/classes"
explode "$OUT/aars-test.txt" "$OUT/aars-test" "$OUT/test-classes"

aapt package -x -f -M build-tools/framework-supplement/AndroidManifest.xml \
     -S build-tools/framework-supplement/res -F "$OUT/android-supplement.apk"
res=(); assets=(); pkgs=(); libs=()
for m in $(find "$OUT/aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  case $d in "$OUT"/aars/com.android.support*) continue;; esac  # support-library res clash with AndroidX res
  libs+=("$m")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"); fi
done
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
# the R packages the code imports (com.torvano.android2.R, ...) get the app's resources too, except those
# whose R the tree holds itself
own=$( { grep -rhoE '^import ([a-z][A-Za-z0-9_]*\.)+R;?$' src/main/java stubs | sed -E 's/^import (.*)\.R;?$/\1/'
         grep -rhoE '([a-z][A-Za-z0-9_]*\.)+R\.[a-z]+\.' src/main/java stubs | sed -E 's/\.R\.[a-z]+\.$//'
         grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|string|layout|drawable|color|dimen|style|styleable|attr|raw|menu|anim|font|plurals|array|integer|bool|xml)\.' src/main/java stubs |
           xargs grep -LE '^import ([a-z][A-Za-z0-9_]*\.)+R;?$' | xargs -r sed -s -nE '1,5s/^package ([A-Za-z0-9_.]+);?.*/\1/p'; } | sort -u |
      while read -r p; do [ -f "src/main/java/${p//.//}/R.java" ] || echo "$p"; done)
extra=$(printf '%s\n' "${pkgs[@]}" $own | sort -u | grep -vx -e "$PKG" -e android | paste -sd: -)
mkdir -p "$OUT/merged-manifest"
python3 build-tools/merge-manifest.py src/main/AndroidManifest.xml "$OUT/merged-manifest/AndroidManifest.xml" "$PKG" "${libs[@]}"
aapt package -f -m --auto-add-overlay \
     -M "$OUT/merged-manifest/AndroidManifest.xml" -S src/main/res "${res[@]}" "${assets[@]}" \
     -I "$FW" -I "$OUT/android-supplement.apk" \
     -J "$OUT/generated-sources/r" --extra-packages "$extra" -F "$OUT/resources.ap_" \
     2> >(grep -v -E 'entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #0101' >&2)
# the merged manifest declares the libraries' permissions, so aapt writes a Manifest class; the tree holds its own
if [ -f "src/main/java/${PKG//.//}/Manifest.java" ]; then rm -f "$OUT/generated-sources/r/${PKG//.//}/Manifest.java"; fi
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/merged-manifest/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
# the watch app: the same resources under its own manifest (src/wear), read by the watch's runner (WearTestRunner)
aapt package -f -M src/wear/AndroidManifest.xml -I "$FW" -I "$OUT/resources.ap_" -F "$OUT/wear-manifest.ap_"
python3 - "$OUT" <<'PY'
import sys, zipfile
out = sys.argv[1]
with zipfile.ZipFile(out + "/resources.ap_") as res, zipfile.ZipFile(out + "/wear-manifest.ap_") as man, \
        zipfile.ZipFile(out + "/wear-resources.ap_", "w") as wear:
    for info in res.infolist():
        wear.writestr(info, man.read("AndroidManifest.xml") if info.filename == "AndroidManifest.xml" else res.read(info))
PY
cat > "$OUT/generated-test-resources/com/android/tools/wear_test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/wear/AndroidManifest.xml
android_resource_apk=$OUT/wear-resources.ap_
android_custom_package=$PKG
PROPS

#!/bin/bash
# Before the app compiles: copies src/main/java (and src/test/java) less the files listed in build/excluded.txt (README names
# them) to <target>/src, runs Debian's aapt for R (the app's and each AAR's package) and the resources apk,
# and writes the test_config.properties that Robolectric reads.
# EXTRA_INCLUDE may name files of paths to build although the list still holds them (for trying files).
set -e
root=$1; t=$2
deps="$root/android-deps/target"
cd "$root"
# Classes of an earlier run go too, so that nothing compiles against a class whose file is now left out.
rm -rf "$t/src" "$t/test-src" "$t/classes" "$t/test-classes"
mkdir -p "$t/src" "$t/test-src" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
grep -v -e "^#" -e "^$" "${EXCLUDED_FILE:-build/excluded.txt}" | sed 's#^src/main/java/##' > "$t/excluded.lst" || true
if [ -n "$EXTRA_INCLUDE" ]; then
  cat $EXTRA_INCLUDE | sed 's#^src/main/java/##' | grep -vxFf - "$t/excluded.lst" > "$t/excluded.tmp" || true
  mv "$t/excluded.tmp" "$t/excluded.lst"
fi
# Copies the .kt and .java files under $1 to $3, less the paths (relative to $1) listed in $2.
copy_sources() {
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
    | grep -vxFf "$2" | tar -cf - -T - ) | tar -xf - -C "$3"
}
copy_sources src/main/java "$t/excluded.lst" "$t/src"
# Tests whose code is left out are left out too (the list names them as src/test/java/...).
sed -n 's#^src/test/java/##p' "$t/excluded.lst" > "$t/excluded-tests.lst"
copy_sources src/test/java "$t/excluded-tests.lst" "$t/test-src"

res=(-S src/main/res)
while read -r d; do res+=(-S "$d"); done < "$deps/aar-res.txt"
extra=$(cat "$deps/aar-packages.txt" build/extra-r-packages.txt | grep -v -e '^$' -e '^#' | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.apk" 2>&1 | { grep -v '^nothing matches overlay file' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.qualavo.health
PROPS

#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aar: each into <target>/aars/<name>,
# its classes.jar (and libs/*.jar) into <target>/classes. Lists each AAR's package and res folder for aapt,
# and makes three edits to the unpacked res copies so that Debian's old aapt reads them.
set -e
t=$1
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes"
: > "$t/aar-packages.txt"; : > "$t/aar-res.txt"
for f in "$t"/aar/*.aar; do
  n=$(basename "$f" .aar); d="$t/aars/$n"
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null \
        || [ $? -eq 11 ]
    fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    echo "$d/res" >> "$t/aar-res.txt"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$t/aar-packages.txt"
  fi
done

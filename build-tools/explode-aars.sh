#!/usr/bin/env bash
# Run by android-libs (exec-maven-plugin, generate-resources) after maven-dependency-plugin copied its AARs to TARGET/aar.
#   TARGET/classes/        classes of every AAR (classes.jar + libs/*.jar): this module's class-path entry for `app`
#   TARGET/aar-exploded/   each AAR unpacked; its res/ rewritten where aapt 1 differs from aapt2
#   TARGET/aar-ids/res/    every "@id/x" the AARs use, declared up front
#   TARGET/aar-res-dirs.txt, TARGET/aar-packages.txt   -S dirs and R packages for android-res.sh
# Needs: unzip.
set -euo pipefail
T="${1:?target dir}"
X=$T/aar-exploded
rm -rf "$X" "$T/aar-ids"
mkdir -p "$X" "$T/classes" "$T/aar-ids/res/values"
: > "$T/aar-res-dirs.txt"; : > "$T/aar-packages.txt"

for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "$d/res" >> "$T/aar-res-dirs.txt"
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# aapt 1 vs aapt2: <id name=".."/> -> <item type="id" .../>; no format= on android: attrs inside declare-styleable
find "$X" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
# aapt2 accepts "@id/x" before any "@+id/x"; aapt 1 wants each id declared
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' "$X"/*/res 2>/dev/null | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aar-ids/res/values/aar_ids.xml"

sort -u -o "$T/aar-packages.txt" "$T/aar-packages.txt"
echo "explode-aars.sh: $(ls "$T"/aar/*.aar | wc -l) AARs, $(wc -l < "$T/aar-res-dirs.txt") with res/, $(wc -l < "$T/aar-packages.txt") packages"

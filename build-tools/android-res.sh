#!/usr/bin/env bash
# Run by app (exec-maven-plugin, generate-sources). Compiles the app's resources with Debian's aapt 1 over the
# AARs' resources exploded by android-libs, and writes:
#   target/app-resources.ap_        resources.arsc + compiled XML + manifest (+ assets): Robolectric's resource apk
#   target/generated-sources/r/     R.java of the app, and for every library package an R whose nested classes
#                                   extend the app's (library bytecode's getstatic finds the inherited fields)
#   target/test-classes/com/android/tools/test_config.properties   where Robolectric finds the above
# Needs Debian packages: aapt android-framework-res.
# Usage: android-res.sh APP_PACKAGE ANDROID_LIBS_TARGET_DIR SRC_MAIN   (run from the app module's directory)
set -euo pipefail
APP_PKG="${1:?app package}"
LIBS="${2:?android-libs target dir}"
SRC="${3:?src/main dir}"
FW=/usr/share/android-framework-res/framework-res.apk
T=target
GEN=$T/generated-sources/r
command -v aapt >/dev/null && [ -f $FW ] || { echo "android-res.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN" $T/res-app
mkdir -p "$GEN" $T/test-classes/com/android/tools

# aapt 1 knows no res/navigation: stage the app's res with navigation*/ moved to xml*/ and @navigation/ -> @xml/;
# R.navigation.* comes back below as aliases of R.xml.*
cp -r "$SRC/res" $T/res-app
NAV=()
for nd in $T/res-app/navigation*; do
  [ -d "$nd" ] || continue
  xd=$T/res-app/xml${nd##*/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAV+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
[ ${#NAV[@]} -gt 0 ] && find $T/res-app -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
# ids the app's own res uses before declaring them
mkdir -p $T/res-app-ids/values
{ echo '<resources>'
  { grep -rhoE '"@id/[A-Za-z0-9_]+"' $T/res-app || true; } | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/res-app-ids/values/app_ids.xml

# app res first (wins), then the AARs' res as overlays
RES=(-S $T/res-app -S $T/res-app-ids -S "$LIBS/aar-ids/res")
while read -r d; do RES+=(-S "$d"); done < "$LIBS/aar-res-dirs.txt"
ASSETS=(); [ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -J "$GEN" -F $T/app-resources.ap_

APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$APP_R"
if [ ${#NAV[@]} -gt 0 ]; then
  sed -i '$ d' "$APP_R"
  { echo "    public static class navigation {"
    for n in $(printf '%s\n' "${NAV[@]}" | sort -u); do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } >> "$APP_R"
fi
KINDS=$(sed -n -E 's/^ *public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
while read -r p; do
  [ -z "$p" ] || [ "$p" = "$APP_PKG" ] && continue
  f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k { private $k() {} }"; done
    echo "}"; } > "$f"
done < "$LIBS/aar-packages.txt"

# keys read by org.robolectric.internal.DefaultManifestFactory (Robolectric 4.18.1)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(cd "$SRC" && pwd)/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $T/app-resources.ap_, R for $APP_PKG + $(wc -l < "$LIBS/aar-packages.txt") library packages"

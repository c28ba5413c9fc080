#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources): unpacks the AARs' classes, makes R with Debian's aapt,
# writes Robolectric's test_config.properties and splits src/main/java into the sources kapt and javac read.
set -euo pipefail
BASEDIR="$1"; APP_PKG="$2"; FRAMEWORK_RES="${3:-/usr/share/android-framework-res/framework-res.apk}"
T="$BASEDIR/target"
AARS="$T/aars"; X="$T/aar-x"; RES="$T/aar-res"; GEN="$T/generated-sources/r"
# target/classes is rebuilt from scratch on every run: kapt reads it (AAR classes), and stale app classes
# there would make Dagger skip writing e.g. App_MembersInjector
rm -rf "$X" "$RES" "$GEN" "$T/classes"; mkdir -p "$X" "$RES" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

S_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$X/$n"
  # library classes go where every Maven class path already looks: target/classes
  for j in "$X/$n"/classes.jar "$X/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  # material is here only for the AppBarLayout classes SmartRefreshLayout's coordinator check names; its res is left
  # out, since its tabBackground attr would reorder the app's EmojiManageView attrs, which the app reads by index
  case "$n" in material-*) continue ;; esac
  if [ -d "$X/$n/res" ] && [ -n "$(ls -A "$X/$n/res")" ]; then
    cp -r "$X/$n/res" "$RES/$n"
    S_ARGS+=(-S "$RES/$n")
  fi
  # a library needs its own R class if its R.txt lists anything
  if [ -s "$X/$n/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$X/$n/AndroidManifest.xml" | head -1)")
  fi
done

# SmartRefreshLayout and SwipeLayout were built against the old support library: their classes get the AndroidX
# names, as the Android build's jetifier does
find "$T/classes/com/scwang" "$T/classes/com/daimajia" -name '*.class' -print0 | xargs -0 -r python3 "$BASEDIR/build/jetify.py"

# aapt (v1) cannot read two forms that AGP writes into AAR values: fix them in the copies
find "$RES" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
# nor a layout's reference to an id that is declared further down
find "$RES" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSETS="$BASEDIR/src/main/assets"; [ -d "$ASSETS" ] || { ASSETS="$T/empty-assets"; mkdir -p "$ASSETS"; }
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${S_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

# Source split: target/src-main = src/main/java minus build/held-out.txt and minus the hand-written copies of classes
# that dagger-compiler writes itself (kapt would write them again: 'duplicate class'). Those are picked by content
# and go to target/src-dagger, added as a source root after kapt.
rm -rf "$T/src-main" "$T/src-dagger"; mkdir -p "$T/src-main" "$T/src-dagger"
( cd "$BASEDIR/src/main/java"
  sed -n 's#^src/main/java/#./#p' "$BASEDIR/build/held-out.txt" | sort > "$T/held-out.lst"
  find . -type f | sort | comm -23 - "$T/held-out.lst" > "$T/src-all.lst"
  { grep -lE 'implements[[:space:]]+(dagger\.internal\.)?(Factory|MembersInjector)<' $(grep '\.java$' "$T/src-all.lst") || true; } | sort > "$T/src-dagger.lst"
  comm -23 "$T/src-all.lst" "$T/src-dagger.lst" > "$T/src-main.lst"
  tar -cf - -T "$T/src-main.lst" | tar -C "$T/src-main" -xf -
  tar -cf - -T "$T/src-dagger.lst" | tar -C "$T/src-dagger" -xf - )

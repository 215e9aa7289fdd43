#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by maven-antrun-plugin in generate-sources):
#  1. extract every AAR that maven-dependency-plugin copied to target/aars/{main,test}-files
#  2. put their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test)
#  3. aapt v1: R.java for the app and one R per library package (same ids) + compiled resources apk
#     linked against the API-34 framework resources (resources.arsc of android-all 14)
# usage: android-prep.sh <basedir> <build-dir>
set -euo pipefail
B="$1"; T="$2"
STAMP="$T/aars/.done"
if [ ! -f "$STAMP" ] || [ "$B/pom.xml" -nt "$STAMP" ] || [ -n "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  for scope in main test; do
    dest=$([ $scope = main ] && echo "$T/classes" || echo "$T/test-classes")
    mkdir -p "$T/aars/$scope" "$dest"
    for f in "$T/aars/$scope-files"/*.aar; do
      [ -e "$f" ] || continue
      # copy-dependencies can't select "test scope only": skip what the main scope already has
      [ $scope = test ] && [ -e "$T/aars/main-files/$(basename "$f")" ] && continue
      d="$T/aars/$scope/$(basename "$f" .aar)"
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$f" classes.jar AndroidManifest.xml res libs)
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -e "$j" ] && (cd "$dest" && jar xf "$j")
      done
    done
  done
  # aapt v1 can't read two aapt2-isms found in androidx res: <id name=".."/> and a format on an android: attr
  find "$T/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
  # nor a percentage in a <dimen> (material 1.12): declare it as a fraction-format dimen item
  find "$T/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # nor an @id/ reference to an id that the same layout declares further down (material 1.12)
  find "$T/aars/main" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  # aapt v1 has no <macro> either (com.google.android.material 1.12 uses them): inline them
  if grep -rqs --include='*.xml' '<macro ' "$T/aars/main"; then python3 "$B/tools/inline-macros.py" "$T/aars/main"/*/res; fi
  rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
  # aapt
  OUT="$T/generated-sources/r"; rm -rf "$OUT"; mkdir -p "$OUT"
  (cd "$T/fw" && jar -c -f "$T/framework-res-34.apk" -M -0 AndroidManifest.xml resources.arsc)
  res=(); pkgs=()
  for d in "$T/aars/main"/*/; do
    d="${d%/}"
    [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay \
    -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
    -I "$T/framework-res-34.apk" -J "$OUT" --extra-packages "$extra" \
    -F "$T/resources.ap_"
  echo "android-prep: R for the app + ${#pkgs[@]} library packages; resources apk $T/resources.ap_"
  touch "$STAMP"
fi

#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): puts the AARs' classes on the class path and
# makes, with Debian's aapt, every R class the code reads plus the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
stamp=$T/stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml target/aars build/prepare.sh -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T" target/generated-r
mkdir -p "$T/res" "$T/lstar/res/values" target/classes target/generated-r

# Classes of each AAR, and the res/ of each (rewritten for aapt v1).
packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes; done
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$T/res/$name"
    find "$T/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr)\s+format="[^"]*"(\s+name="android:)#\1\2#g' {} +
    find "$T/res/$name" -type f -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

# android:attr/lStar (API 31) is missing from the API 29 framework: a tiny package named android
# declares it under its real id.
cat > "$T/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$T/lstar/res/values/values.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar.apk" -x

# The app's res first, then material, then appcompat, then the other AARs.
sources=(-S src/main/res)
for first in material appcompat; do
  for d in "$T"/res/"$first"-[0-9]*; do sources+=(-S "$d"); done
done
for d in "$T"/res/*; do
  case "$(basename "$d")" in material-[0-9]*|appcompat-[0-9]*) ;; *) sources+=(-S "$d") ;; esac
done
own=com.aldevio.core:com.aldevio.ui:com.aldevio.login:com.aldevio.splash:com.aldevio.settings:com.aldevio.alerts:com.aldevio.history
extra=$(IFS=:; echo "${packages[*]}"):$own
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${sources[@]}" -I "$FRAMEWORK" -I "$T/lstar.apk" \
  -J target/generated-r --extra-packages "$extra" -F "$T/resources.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }

javac -J-Xmx3g -nowarn -encoding UTF-8 -d target/classes $(find target/generated-r -name R.java)
touch "$stamp"

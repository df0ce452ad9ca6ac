#!/usr/bin/env bash
# Build step (called by the pom in generate-sources): unpacks the AARs that the
# dependency plugin copied to target/aar, puts their classes into target/classes,
# compiles and links all resources with Debian's aapt2 into target/resources.ap_,
# generates the R classes and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/flat" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/flat" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/test-libs"
packages=()
libflats=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-x/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        case "$name" in
            monitor-*) cp "$dir/classes.jar" "$t/test-libs/$name.jar"; unzip -qo "$dir/classes.jar" -d "$t/test-classes" -x 'META-INF/*' ;;
            *) unzip -qo "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*' ;;
        esac
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
        libflats+=(-R "$t/flat/$name.zip")
        if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then
            packages+=("$pkg")
        fi
    fi
done
# The first commit's androidx/cardview/R.java keeps its ids: pin them.
python3 - "$base/src/main/java/androidx/cardview/R.java" > "$t/stable-ids.txt" <<'PY'
import re, sys
cls = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(\d+);', line)
    if m and cls and cls != 'styleable':
        name = m.group(1)
        if cls == 'style':
            name = name.replace('_', '.')
        print('cz.renvalor.fixed:%s/%s = 0x%08x' % (cls, name, int(m.group(2))))
PY
mkdir -p "$base/src/main/res"
appflat=()
if [ -n "$(ls -A "$base/src/main/res")" ]; then
    aapt2 compile --dir "$base/src/main/res" -o "$t/flat/app.zip"
    appflat=(-R "$t/flat/app.zip")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
    --java "$t/generated-sources/r" --auto-add-overlay --stable-ids "$t/stable-ids.txt" \
    --extra-packages "$extra" "${appflat[@]}" "${libflats[@]}"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cz.renvalor.fixed
PROPS

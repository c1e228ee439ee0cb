#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of each AAR on the class path and links the
# resources of the app and of its libraries with Debian's aapt, writing the libraries' R classes.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir="$t/aar/$name"
    out="$t/classes"; [[ $aar == "$t"/test-aars/* ]] && out="$t/test-classes"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    # androidx.cardview's R is committed in src/main/java
    if [ -s "$dir/R.txt" ] && [[ $name != cardview-* ]]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" \
    -J "$t/generated-sources/r" --custom-package "${packages[0]}" --extra-packages "$extra" --non-constant-id

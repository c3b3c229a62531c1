#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars and
# target/test-aars (their classes.jar and libs/*.jar go to target/classes and target/test-classes),
# then links src/main/res with the AARs' res/ through aapt2 into target/app.ap_, keeping the ids of the
# committed R.java (--stable-ids) and failing when one differs. The R classes of the library packages
# go to target/generated-sources/r; the app's own R is the committed one.
set -euo pipefail
base="$1"; target="$2"; android_all="$3"
app_pkg=com.ixbetec.akshayakalpa
committed_r="$base/src/main/java/com/ixbetec/akshayakalpa/R.java"
work="$target/android"
# The compiled source tree: src/main/java as symlinks, less the files that build/excluded-sources.txt names.
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
cp -rs "$base/src/main/java/." "$target/src-main/"
grep -v '^#' "$base/build/excluded-sources.txt" | while read -r f; do if [ -n "$f" ]; then rm -rf "$target/src-main/$f"; fi; done

mkdir -p "$work/aar" "$work/flat" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
# Java 21's MatchException, which Places throws, for the tests' Java 17 (stubs/jdk; surefire's --patch-module).
javac -nowarn --patch-module java.base="$base/stubs/jdk" -d "$target/jdk" "$base/stubs/jdk/java/lang/MatchException.java"

# aapt2 is an x86-64 program; on other machines it runs under qemu-user.
aapt2_bin="$work/aapt2/aapt2"
if [ ! -x "$aapt2_bin" ]; then
  mkdir -p "$work/aapt2"
  unzip -q -o "$target"/tools/aapt2-*-linux.jar aapt2 -d "$work/aapt2"
  chmod +x "$aapt2_bin"
fi
aapt2() {
  if [ "$(uname -m)" = x86_64 ]; then "$aapt2_bin" "$@"; else qemu-x86_64 -L /usr/x86_64-linux-gnu "$aapt2_bin" "$@"; fi
}

unpack() { # aar file, classes destination
  local aar="$1" dest="$2" name dir
  name=$(basename "$aar" .aar); dir="$work/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  local mark="$dest/.aar-$name"
  [ -f "$mark" ] && return 0
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  touch "$mark"
}

link_args=(); packages=()
for aar in "$target"/aars/*.aar; do
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar); dir="$work/aar/$name"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$work/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    link_args+=(-R "$work/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

rm -f "$work/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"

# Stable ids from the committed R: "pkg:type/name = 0x7f…" for every type but styleable. A resource
# whose name holds dots (a style's "Theme.App", a library-set "com.x.y" string) has underscores in R.
echo "- -" > "$work/dotted.txt"   # never empty, so awk reads it as the first file
grep -rhoE '<(style|string|color|dimen|drawable|integer|bool|item type="[a-z]+") name="[^"]*\.[^"]*"' \
  "$base/src/main/res/values" | sed -E 's/^<(item type=")?([a-z]+)"? name="([^"]*)"$/\2 \3/' >> "$work/dotted.txt" || true
awk -v pkg="$app_pkg" '
  FNR == NR { key=$2; gsub(/\./, "_", key); dotted[$1 "/" key]=$2; next }
  /public static final class [a-z]+ \{/ { type=$5 }
  type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    name=$4; v=$6; sub(/;/, "", v)
    if ((type "/" name) in dotted) name=dotted[type "/" name]
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, v
  }' "$work/dotted.txt" "$committed_r" > "$work/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$work/r"; mkdir -p "$work/r"
aapt2 link -o "$target/app.ap_" -I "$android_all" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${link_args[@]}" -R "$work/flat/app.zip" -A "$base/src/main/assets" \
  --stable-ids "$work/stable-ids.txt" --java "$work/r" --extra-packages "$extra" --no-version-vectors

# Every id of the committed R must come out the same.
field_values() { # R.java -> "type.name value" lines, values in decimal, styleable arrays flattened
  awk '
    function dec(s,   i, n, c) {
      if (s !~ /^0x/) return s
      n = 0; s = tolower(substr(s, 3))
      for (i = 1; i <= length(s); i++) { c = index("0123456789abcdef", substr(s, i, 1)) - 1; n = n * 16 + c }
      return sprintf("%d", n)
    }
    /public static final class [a-z]+ \{/ { type=$5 }
    /public static (final )?int(\[\])? [A-Za-z0-9_]+/ {
      line=$0; while (line !~ /;/ && (getline nxt) > 0) line=line nxt
      sub(/^.*static (final )?int(\[\])? /, "", line); sub(/;.*$/, "", line); gsub(/[ \t]/, "", line)
      split(line, kv, "="); v=(kv[2] == "" ? "0" : kv[2]); gsub(/[{}]/, "", v)
      n=split(v, parts, ","); out=""
      for (i=1; i<=n; i++) out=out (i>1?",":"") dec(parts[i])
      print type "." kv[1], out
    }' "$1" | LC_ALL=C sort
}
field_values "$committed_r" > "$work/r-committed.txt"
field_values "$work/r/com/ixbetec/akshayakalpa/R.java" > "$work/r-linked.txt"
differ=$(LC_ALL=C comm -23 "$work/r-committed.txt" "$work/r-linked.txt")
if [ -n "$differ" ]; then
  echo "aapt2 gave ids that differ from the committed R.java (committed values shown):" >&2
  echo "$differ" | head -50 >&2
  exit 1
fi
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
(cd "$work/r" && find . -name R.java ! -path "./com/ixbetec/akshayakalpa/R.java" -exec cp --parents {} "$target/generated-sources/r" \;)

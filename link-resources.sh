#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven copied to target/aars into
# target/classes, and links src/main/res with theirs by Debian's aapt2 into target/app.apk, keeping
# the ids of the hand-kept R.java. The libraries' R classes are compiled; the app's own is not.
set -euo pipefail
app=com.brimero.tambolaking
t=target
rm -rf $t/aar $t/flat $t/gen
mkdir -p $t/aar $t/flat $t/gen $t/classes
inputs=() packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
    inputs+=("$t/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=(--extra-packages "$(sed -n '/package=/{s/.*package="\([^"]*\)".*/\1/p;q}' "$dir/AndroidManifest.xml")")
  fi
done

# One line per resource of R.java: "package:type/name = id"; style names take dots for underscores.
awk -v app=$app '
  / class / { type = $5 }
  / int / { split($5, entry, "="); sub(";", "", entry[2]); name = entry[1]
            if (type == "style") gsub("_", ".", name)
            print app ":" type "/" name " = " entry[2] }' \
  src/main/java/com/brimero/tambolaking/R.java > $t/stable-ids.txt

aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/app.apk --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --warn-manifest-validation \
  --stable-ids $t/stable-ids.txt --java $t/gen "${packages[@]}" "${inputs[@]}" -R $t/flat/app.zip
rm -r $t/gen/com/brimero/tambolaking
javac -nowarn -d $t/classes $(find $t/gen -name R.java)

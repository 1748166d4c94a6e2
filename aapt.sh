#!/bin/bash
# Run by the pom before javac. Maven puts no AAR on a class path, so this unpacks the AARs that
# it copied to target/aar, puts their classes in target/classes, and has Debian's aapt make R.java
# (target/r) for the app and each library package, and target/app.apk, which Robolectric reads.
set -e
cd target
rm -rf aars && mkdir -p aars classes r
res=() packages=()
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d classes
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
  # The support libraries' resources clash with their androidx twins'; recyclerview-v7 has no twin.
  case $dir in aars/com.android.support.recyclerview*) ;; aars/com.android.support.*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
# aapt v1 knows no <id> tag in values files.
grep -rl '<id name=' aars | xargs -r sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

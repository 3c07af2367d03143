#!/usr/bin/env bash
# Unpacks the support AARs (classes into target/classes) and runs Debian's aapt over the app's and
# the AARs' resources: R for the app and each library, and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=target; rm -rf $T/aarx; mkdir -p $T/aarx $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aars/*.aar; do n=$(basename "$a" .aar); mkdir -p $T/aarx/$n; (cd $T/aarx/$n && unzip -qo ../../aars/$n.aar)
  [ -f $T/aarx/$n/classes.jar ] && (cd $T/classes && { unzip -qo ../aarx/$n/classes.jar -x "META-INF/*" || [ $? -eq 11 ]; })
  if [ -d $T/aarx/$n/res ] && [ -n "$(ls $T/aarx/$n/res)" ]; then
    S="$S -S $T/aarx/$n/res"
    P="$P:$(grep -o 'package="[^"]*"' $T/aarx/$n/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay --extra-packages ${P#:} \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralnerix.instantguess
P

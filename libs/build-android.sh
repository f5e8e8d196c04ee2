#!/bin/sh
# Run by exec-maven-plugin (initialize phase of module libs, cwd = libs/). $1 = the app's src/main,
# $2 = the local Maven repository.
# 1. unzip each AAR that maven-dependency-plugin copied to target/aar; classes.jar (+libs/*.jar) -> target/classes
# 2. make the AARs' res/ digestible for aapt1 (Android 10 build tools)
# 3. aapt: app res + all AAR res, linked against framework-res.apk -> target/resources.ap_, and R.java
#    for the library packages and the app's other packages; the hand-written R.java files keep their ids,
#    pinned by the values/public.xml that pin-ids.py makes from them in a copy of the app's res
set -eu
APP=$1 T=target X=target/aar-x G=target/generated-sources/aapt E=target/android-ext
FW=/usr/share/android-framework-res/framework-res.apk
# the full R goes to package "resources"; these packages of the app's code read R from the same table
FULL=resources
OWN="carcare wonders com.renviren.android.radar.maps.app.utils
  com.renviren.android.radar.maps.app.worldwonders com.renviren.android.radar.maps.app.carcare
  com.renviren.android.radar.maps.app.admost"
rm -rf $X $G $E $T/res && mkdir -p $X $G $E/res/values $T/classes
# dotsindicator's pom imports a BOM that Maven Central does not serve, so Maven cannot resolve it: its AAR
# is fetched alone into the local repository
D=$2/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f $D ] || { mkdir -p $(dirname $D) && curl -fsSL -o $D https://repo.maven.apache.org/maven2/${D#$2/}; }
echo "f7d9f753f202760063c788b3376d5bd0d5ee5196  $D" | sha1sum -c --quiet
cp $D $T/aar/com.tbuonomo.dotsindicator-5.1.0.aar
cp -r $APP/res $T/res
python3 pin-ids.py $APP/res $T/res/values $(find $APP/java -name R.java)
for f in $T/aar/*.aar; do
  d=$X/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
done
# aapt1 knows no API 30+ resources, no <macro>/<id> value tags, no dimen fractions, no redeclared
# formats of android: attrs, and needs an id defined before "@id/x" uses it
find $X -path '*/res/*' -type d -regex '.*-v3[0-9]' -prune -exec rm -rf {} +
for m in $(grep -l '<macro ' $X/*/res/values/values.xml || true); do
  perl -0 -i -pe 'BEGIN{open F,"<",shift; local $/; %m=(<F> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g)}
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while s/\@macro\/(\w+)/$m{$1}/g' \
    $m $(grep -rl '@macro/\|<macro ' $(dirname $(dirname $m)))
done
sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<dimen name="\([^"]*\)">\([^<]*%\)<\/dimen>/<item type="dimen" name="\1">\2<\/item>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' $X/*/res/values*/*.xml
grep -rl '"@id/' $X/*/res/layout* | xargs -r sed -i 's/"@id\//"@+id\//g'
# framework attrs newer than API 29 that AAR declare-styleables use, as a second -I package 0x01
# (ids = android.R.attr.* of SDK 35)
printf '<manifest package="android"/>\n' > $E/AndroidManifest.xml
printf '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>\n' > $E/res/values/values.xml
aapt package -f -x -M $E/AndroidManifest.xml -S $E/res -F $E.apk
# app res first (it wins), then every AAR's res as auto-added overlays
RES="" PKGS=""
for d in $X/*; do
  [ ! -d $d/res ] || RES="$RES -S $d/res"
  [ ! -s $d/R.txt ] || PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
B=$FULL; set -- $PKGS $OWN
ASSETS=""; [ ! -d $APP/assets ] || ASSETS="-A $APP/assets"
aapt package -f -m --auto-add-overlay -M $APP/AndroidManifest.xml -I $FW -I $E.apk -S $T/res $RES \
  $ASSETS -F $T/resources.ap_ -J $G --custom-package $B --output-text-symbols $T 2>$T/aapt.log \
  || { cat $T/aapt.log; exit 1; }
# full R in package $FULL; the others get nested classes that extend it
# (the JVM resolves androidx/x/R$attr.foo through the superclass)
R=$G/$(echo $B | tr . /)/R.java
sed -i 's/public static final class/public static class/' $R
for p in "$@"; do
  mkdir -p $G/$(echo $p | tr . /)
  { echo "package $p; public final class R {"
    sed -n "s/^    public static class \([a-z]*\) {/  public static final class \1 extends $B.R.\1 {}/p" $R
    echo "}"; } > $G/$(echo $p | tr . /)/R.java
done

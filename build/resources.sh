#!/bin/bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources,
# from the project dir, after maven-dependency-plugin copied every AAR to target/aar/<scope>/).
#  - unpacks each AAR; its classes.jar (and libs/*.jar) go to target/classes (test-scope AARs:
#    target/test-classes), since Maven never puts an AAR on a class path;
#  - patches the library res so Debian's aapt v1 accepts it;
#  - runs aapt over src/main/res + every AAR's res: target/resources.ap_ (read by Robolectric,
#    see src/test/resources/com/android/tools/test_config.properties) and R.java for the app
#    and for every library package that has resources (target/generated-sources/r).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -x /usr/bin/aapt ] && [ -f "$FRAMEWORK" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
trap 'rm -rf "$T/aar"' EXIT   # copied afresh each build, so no AAR of an older version lingers
rm -rf "$T/aar-x" "$T/generated-sources/r" && mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
res=(-S src/main/res) pkgs=()
for scope in compile runtime test; do
  [ -d "$T/aar/$scope" ] || continue
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" != test ] && [ -d "$d/res" ] || continue
    # aapt v1 rejects a format on <attr name="android:...">, the <id name=".."/> short form and
    # a layout's reference to an id not declared yet.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"\/>/<item name="\1" type="id"\/>/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
    # the old support library's res repeats androidx core's attrs in another format: its R comes
    # from the merged table, without its own copy of them
    case "$aar" in *com.android.support.*) ;; *) res+=(-S "$d/res");; esac
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  done
done
# com.mvvm.basics: the base library that stubs/ stands in for reads its R from the app's resources
pkgs+=(com.mvvm.basics)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# The first commit's R.java and R$dimen.java (out of the build, see the pom) sit where the app's
# generated R would, and the compiler's excludes match a path in every source root: the generated R
# moves to a root of its own, which javac is given by file name and Kotlin reads first.
rm -rf "$T/generated-sources/app-r" && mkdir -p "$T/generated-sources/app-r/com/welnolia/tianji"
mv "$T/generated-sources/r/com/welnolia/tianji/R.java" "$T/generated-sources/app-r/com/welnolia/tianji/R.java"

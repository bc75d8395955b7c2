#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/res
pkgs=
for a in target/dep/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o target/res/$(basename $d).zip
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir $cap/res -o target/res/capacitor.zip
aapt2 link -o target/app.ap_ -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml target/res/*.zip \
  -A src/main/assets -A $cap/assets --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $cap/java target/gen -name '*.java')
mvn test

#!/bin/sh -e
npm install
gradle -q deps
c=node_modules/@capacitor/android/capacitor/src/main
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $c/res -o build/lib/capacitor.zip
aapt2 compile --dir src/main/res -o build/app.zip
awk '/class/{t=$5}/int /{if(t~/sty/)gsub(/_/,".",$4);printf "com.quavirio.english:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/quavirio/english/R.java >build/ids
aapt2 link -o build/app.apk -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids build/ids --auto-add-overlay build/lib/*.zip -R build/app.zip -A src/main/assets -A $c/assets --java build/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
gradle test

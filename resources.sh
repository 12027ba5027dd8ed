set -e
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target/res
awk -F'[ =;]+' '/class [a-z]+ \{/ { t = $6 }
  /int .* = 0x/ { n = $5; if (t == "style") gsub("_", ".", n)
    print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/torbelio/appcarteiraassociacao/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$1"/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
  -F target/resources.ap_
cd target/test-classes
unzip -p "$1"/androidx/test/monitor/*/monitor-*.aar classes.jar > monitor.jar
jar xf monitor.jar

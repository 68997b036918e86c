set -e
mvn -q test-compile
awk -F'[ =;]+' '/class /{t=$6} /0x7f/{print "com.garmedor.education11429:" t "/" $(NF-2) "=" $(NF-1)}' src/main/java/com/garmedor/education11429/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/monitor-*.aar classes.jar > target/monitor.jar
cd target/test-classes && unzip -qo ../monitor.jar && cd ../..
mvn test

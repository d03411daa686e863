set -e
npm i --prefix target @capacitor/android@6.2.1
c=target/node_modules/@capacitor/android/capacitor/src/main
mvn dependency:copy-dependencies
p=com.getcapacitor.android
s="-S src/main/res -S $c/res"
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && s="$s -S $d/res"
done
sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/' target/dependency/*/res/values/values.xml
mkdir -p target/src
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $s -A src/main/assets -A $c/assets -I target/dependency/android-all-*.jar -J target/src --extra-packages $p -F target/app.apk
cp -r src/main/java/. $c/java/. target/src
mvn test

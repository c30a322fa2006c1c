# Unpacks the AARs and makes R with Debian's aapt.
set -e
mkdir -p target/aar target/gen
for aar; do
  dir=target/aar/${aar##*/}
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  find "$dir" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' {} +
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt p -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_

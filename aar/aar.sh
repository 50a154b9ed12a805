#!/usr/bin/env bash
# Maven puts no AAR on a class path. This resolves the AndroidX (and transport) libraries listed in aar/pom.xml,
# merges classes.jar of each AAR (and the plain androidx jars) into one jar and installs it in
# the local repository as local.androidx:androidx-classes:1 for the main pom.
set -euo pipefail
cd "$(dirname "$0")"
stamp=~/.m2/repository/local/androidx/androidx-classes/1/aar-pom.sha1
sum=$(sha1sum pom.xml | cut -d' ' -f1)
if [ "$(cat "$stamp" 2>/dev/null)" = "$sum" ] && [ "${1:-}" != "-f" ]; then
    exit 0
fi
rm -rf target
mvn -q -B dependency:copy-dependencies -DoutputDirectory=target/deps
mkdir -p target/classes
for f in target/deps/*; do
    case "$f" in
        *.aar) unzip -qo "$f" classes.jar -d target/tmp && (cd target/classes && unzip -qo ../tmp/classes.jar) ;;
        *.jar) (cd target/classes && unzip -qo "../../$f" -x 'META-INF/*') ;;
    esac
done
rm -rf target/classes/META-INF/*.SF target/classes/META-INF/*.RSA
(cd target/classes && jar cf ../androidx-classes.jar .)
mvn -q -B install:install-file -Dfile=target/androidx-classes.jar -DgroupId=local.androidx \
    -DartifactId=androidx-classes -Dversion=1 -Dpackaging=jar
echo "$sum" > "$stamp"

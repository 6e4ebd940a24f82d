#!/usr/bin/env bash
# Compiles the given .java files or folders (with stubs/ and the generated R classes) against the build's class
# path into a throw-away folder, and prints javac's errors. Run `mvn -B -ntp compile` once first, and write the
# class path with: mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
# Classes that the given files use are read from src/main/java too, so errors there can show up as well.
set -u
cd "$(dirname "$0")/.."
out=$(mktemp -d)
files=$(find "$@" -name '*.java')
javac -d "$out" -cp "$(cat target/cp.txt):target/classes" \
    -sourcepath "src/main/java:stubs:target/generated-sources/r" -implicit:none -proc:none \
    -Xmaxerrs 100000 -nowarn -encoding UTF-8 $files 2>&1
rc=$?
rm -rf "$out"
exit $rc

#!/usr/bin/env bash
# kc.sh OUTDIR ARGFILE : kotlinc (K2JVMCompiler) with the build's plugins over the files listed in ARGFILE
# (Kotlin and Java sources), class path = target/classes + the pom's jars. Output classes into OUTDIR.
set -u
R=~/.m2/repository/org/jetbrains
V=2.2.21
KCP=$R/kotlin/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$R/kotlin/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$R/kotlin/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$R/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/kotlin/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$(ls $R/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | head -1):$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls ~/.m2/repository/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
PL="-Xplugin=$R/kotlin/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar -Xplugin=$R/kotlin/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar -Xplugin=$R/kotlin/kotlin-parcelize-compiler/$V/kotlin-parcelize-compiler-$V.jar"
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
CP=${EXTRA_CP:-}:$ROOT/target/classes:$(cat "${JARS:-/tmp/jars.txt}")
mkdir -p "$1"
java -Xmx8g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 -module-name velvadex-android \
  -Xnullability-annotations=@android.annotation:warn $PL -cp "$CP:$1" -d "$1" @"$2"

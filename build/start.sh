#!/bin/bash
# The README's start command: starts the local MQTT broker if none runs, builds the app and starts it under
# Robolectric from its manifest's launcher activity (StartProgram), with the backend's replacement in the same JVM.
# Usage: build/start.sh [phone [code]]
cd "$(dirname "$0")/.."
pgrep -x mosquitto > /dev/null || mosquitto -d -p 1883
MAVEN_OPTS=-Xmx4g mvn -B -q --no-transfer-progress test -pl build/kae-plugin,app -am -Dtest=StartProgram \
  -Dsurefire.failIfNoSpecifiedTests=false -Dtest.output.to.file=false \
  "-Dtest.jvm=-Drobolectric.usePreinstrumentedJars=false -Xmx3g -Dstart.out=$PWD/app/target/start ${1:+-Dphone=$1} ${2:+-Dcode=$2}"

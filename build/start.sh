#!/usr/bin/env bash
# Starts the app under Robolectric (README, "Start"): builds it, then runs AppStart on the test class path.
# Standard input goes straight to the app's host, so lines typed or piped in early are kept.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
LD_LIBRARY_PATH=target/native exec java --add-opens java.base/java.io=ALL-UNNAMED \
  -Drobolectric.usePreinstrumentedJars=false \
  -Djavax.net.ssl.trustStore=target/cloud.p12 -Djavax.net.ssl.trustStorePassword=standin "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.ixlevik.flex.start.AppStart

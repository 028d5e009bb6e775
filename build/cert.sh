#!/usr/bin/env bash
# The stand-in cloud's certificate for *.ixlevik.com and idp.test (README, "Stand-ins"), made once into
# the given key store, which the tests and the start give the JVM as its trust store.
set -euo pipefail
[ -f "$1" ] || keytool -genkeypair -keystore "$1" -storetype PKCS12 -storepass standin -alias cloud \
  -keyalg EC -groupname secp256r1 -validity 3650 -dname 'CN=*.ixlevik.com' -ext 'SAN=dns:*.ixlevik.com,dns:idp.test' >/dev/null

#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate (keytool), a PKCS12 trust store holding it,
# and a hosts file that maps every name of hosts.txt to 127.0.0.1 (for -Djdk.net.hosts.file).
# usage: gen-certs.sh <hosts.txt> <outdir>   (does nothing when the files are newer than hosts.txt)
set -euo pipefail
HOSTS="$1"; OUT="$2"; PASS=changeit
mkdir -p "$OUT"
if [ -f "$OUT/hosts" ] && [ "$OUT/hosts" -nt "$HOSTS" ]; then exit 0; fi
rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/standin.pem"
names=$(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$HOSTS" | awk '{print $1}')
san="dns:localhost,ip:127.0.0.1"
for n in $names; do san="$san,dns:$n"; done
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stand-in server" -ext "SAN=$san" -ext "EKU=serverAuth" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS 2>/dev/null
keytool -exportcert -rfc -alias standin -keystore "$OUT/server.p12" -storepass $PASS -file "$OUT/standin.pem" 2>/dev/null
keytool -importcert -noprompt -alias standin -file "$OUT/standin.pem" \
  -keystore "$OUT/trust.p12" -storetype PKCS12 -storepass $PASS 2>/dev/null
{ echo "127.0.0.1 localhost"; for n in $names; do echo "127.0.0.1 $n"; done; } > "$OUT/hosts"
echo "gen-certs: $OUT/{server.p12,trust.p12,hosts}"

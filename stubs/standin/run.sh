#!/usr/bin/env bash
# Runs the stand-in server (StandInServer.java, its own JVM, 127.0.0.1:443 and :80) by hand. Makes
# its certificate, trust store and hosts file in target/standin first when they are missing.
#   stubs/standin/run.sh                  serve in the foreground until Ctrl-C (log on stdout)
#   stubs/standin/run.sh <command...>     start it, run the command against it, stop it
#                                         (log in target/standin/server.log)
# The tests use a server that is already running instead of starting their own.
set -euo pipefail
B="$(cd "$(dirname "$0")/../.." && pwd)"; D="$B/stubs/standin"; S="$B/target/standin"
bash "$D/gen-certs.sh" "$D/hosts.txt" "$S"
server=(java "$D/StandInServer.java" "$S/server.p12" changeit "$D/data" 443 80)
if [ $# -eq 0 ]; then exec "${server[@]}"; fi
"${server[@]}" > "$S/server.log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; do
  kill -0 $pid 2>/dev/null || { cat "$S/server.log"; exit 1; }
  sleep 0.1
done
cd "$B"
"$@"

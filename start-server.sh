#!/usr/bin/env bash
# Installs what the build and the Parse server need where missing (Debian's aapt, framework-res.apk
# and PostgreSQL; npm's cordova-android and parse-server), then starts the real Parse server on
# 127.0.0.1:1337/parse in the background with MuddyApplication's application id and client key,
# and waits until it answers.
set -euo pipefail
cd "$(dirname "$0")"
missing=""
command -v aapt >/dev/null || missing="aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing="$missing android-framework-res"
command -v pg_ctlcluster >/dev/null || missing="$missing postgresql"
if [ -n "$missing" ]; then apt-get update -qq && apt-get install -y -qq $missing; fi
[ -d node_modules ] || npm ci --no-audit --no-fund
health=http://127.0.0.1:1337/parse/health
curl -sf $health >/dev/null && exit 0
service postgresql start >/dev/null
if ! su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = 'muddy'\"" | grep -q 1; then
  su postgres -c "psql -qc \"CREATE ROLE muddy LOGIN PASSWORD 'muddy'\" && createdb -O muddy muddymobile"
fi
mkdir -p target
nohup npx parse-server --appId YOUR_PARSE_APPLICATION_ID --clientKey YOUR_PARSE_CLIENT_KEY \
  --masterKey muddy-master-key --databaseURI postgres://muddy:muddy@127.0.0.1:5432/muddymobile \
  --port 1337 --mountPath /parse > target/parse-server.log 2>&1 &
for _ in $(seq 90); do curl -sf $health >/dev/null && exit 0; sleep 1; done
echo "Parse server did not answer; see target/parse-server.log" >&2
exit 1

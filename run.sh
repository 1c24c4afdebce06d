#!/usr/bin/env bash
# bash run.sh test   builds the app and runs its tests under Robolectric
# bash run.sh start  starts the API stand-in (stubs/server) and the app under Robolectric the way a
#                    user starts it, printing what the first screen shows (screenshots: target/start-*.png)
set -euo pipefail
cd "$(dirname "$0")"
python3 tools/android_deps.py
case "${1:-test}" in
test)
    # The README's kept-out list and sources-excluded.txt must name the same files.
    diff <(sed 's/#.*//; s/ *$//' sources-excluded.txt | grep . | sort) \
         <(grep -o '^| `src/[^`]*`' README.md | sed 's/^| `//; s/`$//' | sort)
    mvn -B -ntp test
    ;;
start)
    port=8765
    java stubs/server/StubServer.java "$port" > target/stub-server.log 2>&1 &
    server=$!
    trap 'kill $server' EXIT
    sleep 3
    mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
        -Dapi.base.url="http://127.0.0.1:$port" -Dtest.output.toFile=false
    echo "--- stand-in server log (target/stub-server.log) ---"
    cat target/stub-server.log
    ;;
esac

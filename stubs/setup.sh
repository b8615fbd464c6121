#!/bin/sh
# Points every http host the app's Java sources name at 127.0.0.1 (in /etc/hosts, once) and starts the
# stand-in web server (stubs/server/server.py) on port 80 unless it already answers. Run as root;
# safe to run again. Log: /tmp/stub-server.log. Stop: kill "$(cat /tmp/stub-server.pid)".
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
SRC="$HERE/../src/main/java"

for host in $(grep -rhoE 'http://[A-Za-z0-9.-]+' "$SRC" | sed 's|^http://||' | sort -u); do
    if ! awk -v h="$host" '$1 == "127.0.0.1" { for (i = 2; i <= NF; i++) if ($i == h) found = 1 }
                          END { exit !found }' /etc/hosts; then
        echo "127.0.0.1 $host" >> /etc/hosts
    fi
done

answers() {
    python3 -c 'import urllib.request; urllib.request.urlopen("http://127.0.0.1:80/service/fetch_healthtip", timeout=2)' 2>/dev/null
}

if ! answers; then
    nohup python3 "$HERE/server/server.py" 80 >/tmp/stub-server.log 2>&1 &
    echo $! >/tmp/stub-server.pid
    i=0
    until answers; do
        i=$((i + 1))
        if [ "$i" -ge 50 ]; then
            echo "stub server did not start, see /tmp/stub-server.log" >&2
            exit 1
        fi
        sleep 0.2
    done
fi
echo "stub server answers on http://127.0.0.1:80"

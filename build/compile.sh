#!/bin/bash
# Compiles the app into its own folder: build/compile.sh NAME [EXCLUDES_FILE] [extra mvn args]
# Output folder /tmp/build-NAME; the errors, mapped back to source paths, go to /tmp/build-NAME/errors.txt.
name=${1:-dev}; ex=${2:-$(dirname "$0")/excluded.txt}; shift $(( $# < 2 ? $# : 2 ))
cd "$(dirname "$0")/.." || exit 1
out=/tmp/build-$name
mkdir -p "$out"; rm -rf "$out/classes"   # stale classes would hide missing ones
mvn -B -o compile -Dbuild.dir="$out" -Dbuild.excludes="$(realpath "$ex")" "$@" > "$out.log" 2>&1
rc=$?
python3 build/errors.py "$out.log" "$out" > "$out/errors.txt" 2>/dev/null
echo "exit $rc; $(wc -l < "$out/errors.txt") error lines in $out/errors.txt (full log $out.log)"
exit $rc

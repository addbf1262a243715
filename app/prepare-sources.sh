#!/usr/bin/env bash
# Copies the app's sources into the tree that the compilers read, less the files that
# excluded-sources.txt lists (one path a line, relative to src/main/java; # starts a comment).
# usage: prepare-sources.sh <src/main/java> <target dir>
set -euo pipefail
SRC=$(cd "$1" && pwd); OUT=$2; LIST=$(dirname "$0")/excluded-sources.txt
rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$SRC/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r f; do
  [ -z "$f" ] && continue
  [ -e "$OUT/$f" ] || { echo "excluded-sources.txt: no such file: $f" >&2; exit 1; }
  rm "$OUT/$f"
done

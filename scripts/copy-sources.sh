#!/bin/bash
# Run by Maven (generate-sources).  usage: copy-sources.sh <basedir> <target-dir>
# Copies src/main/java to target/src-main less the files and folders named in left-out.txt
# (first word of each line; '#' starts a comment), so that kapt, kotlinc and javac build the rest.
set -euo pipefail
BASE=$1
T=$2
rm -rf "$T/src-main"
mkdir -p "$T"
cp -a "$BASE/src/main/java" "$T/src-main"
sed 's/#.*//' "$BASE/left-out.txt" | awk 'NF {print $1}' | while read -r f; do
  [ -e "$T/src-main/$f" ] || { echo "copy-sources: left-out.txt names $f, which is not in src/main/java" >&2; exit 1; }
  rm -rf "$T/src-main/$f"
done

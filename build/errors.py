#!/usr/bin/env python3
"""Reads a Maven log and prints its Kotlin and javac errors as 'path:line: message', paths relative to the project."""
import re, sys
log, out = sys.argv[1], sys.argv[2]
seen = set()
for line in open(log, errors="replace"):
    m = re.match(r"\[ERROR\] (?:file://)?(/\S+?):\[?(\d+)[:,]\d+\]? (.*)", line.rstrip())
    if not m:
        continue
    path = m.group(1).replace(out + "/src-included/", "src/main/java/")
    key = (path, m.group(2), m.group(3))
    if key not in seen:
        seen.add(key)
        print(f"{path}:{m.group(2)}: {m.group(3)}")

#!/usr/bin/env python3
"""Reads a Maven log and prints its Kotlin and javac errors as 'path:line: message', paths relative to the project."""
import re, sys
log, out = sys.argv[1], sys.argv[2]
seen, rows = set(), []
for line in open(log, errors="replace"):
    line = line.rstrip()
    m = re.match(r"\[ERROR\] (?:file://)?(/\S+?):\[?(\d+)[:,]\d+\]? (.*)", line)
    if m:
        path = m.group(1).replace(out + "/src-included/", "src/main/java/")
        rows.append([path, m.group(2), m.group(3)])
        continue
    s = re.match(r"\[ERROR\]\s+symbol:\s+(.*)", line)
    if s and rows and "symbol" not in rows[-1][2]:
        rows[-1][2] += " (symbol: " + s.group(1).strip() + ")"
for path, ln, msg in rows:
    if (path, ln, msg) not in seen:
        seen.add((path, ln, msg))
        print(f"{path}:{ln}: {msg}")

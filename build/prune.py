#!/usr/bin/env python3
"""Grows an exclusion list until the rest of src/main/java compiles: build/prune.py OUT_EXCLUDES [START_EXCLUDES]
Each round compiles, adds every file of src/main/java with an error to the list, and compiles again."""
import os, re, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
target = sys.argv[1]
start = sys.argv[2] if len(sys.argv) > 2 else None
ex = {}   # path -> why
if start and os.path.exists(start):
    for l in open(start):
        if l.strip() and not l.startswith("#"):
            path, _, why = l.strip().partition(" # ")
            ex[path] = why
for rnd in range(40):
    with open(target, "w") as f:
        f.write("".join(f"{p} # {w}\n" if w else p + "\n" for p, w in sorted(ex.items())))
    rc = subprocess.call([os.path.join(here, "compile.sh"), "prune", target])
    errs = open("/tmp/build-prune/errors.txt").read().splitlines()
    open(f"/tmp/build-prune/round-{rnd}.txt", "w").write("\n".join(errs))
    bad = {e.split(":", 1)[0][len("src/main/java/"):] for e in errs if e.startswith("src/main/java/")}
    other = [e for e in errs if not e.startswith("src/main/java/")]
    print(f"round {rnd}: rc={rc}, {len(bad)} files with errors, {len(other)} errors elsewhere", flush=True)
    if rc == 0:
        break
    if not bad:
        print("\n".join(other[:40]) or open("/tmp/build-prune.log").read()[-3000:])
        sys.exit(1)
    for e in errs:
        path = e.split(":", 1)[0][len("src/main/java/"):]
        if path in bad and not ex.get(path):
            names = re.findall(r"(?:Unresolved reference .|symbol: \w+ |Cannot access .)(\w+)", e)
            ex[path] = "waits for " + names[0] if names else e.split(": ", 1)[1][:80]
print(f"{len(ex)} files excluded")

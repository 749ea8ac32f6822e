#!/usr/bin/env python3
"""Copies the sources that are in the build into one folder for kotlinc and javac.
usage: select-sources.py BASEDIR OUTDIR
Every file under src/main/java and stubs/android is copied, except those that README.md lists
under "## Left out of the build" as "- `path` reason" (a path may end in /* for a folder)."""
import fnmatch, os, re, shutil, sys
base, out = sys.argv[1], sys.argv[2]
readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
section = readme.split('## Left out of the build', 1)[1].split('\n## ', 1)[0]
left_out = re.findall(r'^- `([^`]+)`', section, re.M)
shutil.rmtree(out, ignore_errors=True)
kept = skipped = 0
for root in ('src/main/java', 'stubs/android'):
    for d, _, files in os.walk(os.path.join(base, root)):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if any(fnmatch.fnmatch(rel, p) for p in left_out):
                skipped += 1
                continue
            dst = os.path.join(out, os.path.relpath(os.path.join(d, f), os.path.join(base, root)))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)
            kept += 1
print(f'select-sources: {kept} files in the build, {skipped} left out (README.md)')

#!/usr/bin/env python3
"""Finds which files of src/main/java compile now, and writes the rest into pom.xml's compiler
<excludes> (the files still left out of the build; README.md says why). Run after `mvn generate-sources`.
Usage: python3 build/compile-set.py [--write]"""
import glob, os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
cp = subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=/dev/stdout"],
                    capture_output=True, text=True).stdout.strip()
cp = "target/classes-aar:" + ":".join(p for p in cp.split(":") if not p.endswith(".aar"))
main = sorted(glob.glob("src/main/java/**/*.java", recursive=True))
extra = sorted(glob.glob("stubs/**/*.java", recursive=True) + glob.glob("target/generated-sources/r/**/*.java", recursive=True))
left = set()
while True:
    files = [f for f in main if f not in left]
    with tempfile.TemporaryDirectory() as out:
        r = subprocess.run(["javac", "-proc:none", "-source", "8", "-target", "8", "-encoding", "UTF-8", "-nowarn",
                            "-Xmaxerrs", "100000", "-d", out, "-cp", cp] + files + extra, capture_output=True, text=True)
    bad = {m for m in re.findall(r"^(src/main/java/\S+\.java):\d+: error", r.stderr, re.M)}
    other = re.findall(r"^((?:stubs|target)/\S+\.java):\d+: error.*", r.stderr, re.M)
    if other:
        print("errors outside src/main/java:\n" + "\n".join(sorted(set(other))[:30]))
        sys.exit(1)
    if not bad:
        break
    left |= bad
print(f"{len(main) - len(left)} of {len(main)} files compile; left out: {len(left)}")
for f in sorted(left):
    print("  " + f)
if "--write" in sys.argv:
    pom = open("pom.xml").read()
    body = "".join(f"\n                        <exclude>{f[len('src/main/java/'):]}</exclude>" for f in sorted(left))
    pom = re.sub(r"(<!-- files of the first commit still left out of the build: see README.md -->).*?(\n\s*</excludes>)",
                 lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)

#!/usr/bin/env python3
"""Compiles the whole tree (all of src/main/java with stubs/) and prints the errors left, by file.

Kotlin is compiled first (kotlinc sees the Java sources too); javac then compiles the Java files
against its output. The full report goes to target/whole-tree.txt; this prints a count a file.
Usage: python3 tools/whole_tree.py [--refresh] [PATH_PREFIX ...]
       python3 tools/whole_tree.py --closure FILE ...
  prefixes under src/main/java narrow the print; --refresh runs Maven again for the class path and R
  (the first run always does). WHOLE_REPORT names another report file, for runs side by side.
  --closure compiles only the given files (paths under src/main/java or stubs) and every file of
  the tree that they use, directly or not, and lists that set: when it compiles with no error, the
  set can come into the build as one (its paths are in the report's last section).
  --set-aside compiles Kotlin again without the Kotlin files that failed, so that javac's count is real.
"""
import collections, fnmatch, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target/whole"
os.makedirs(T, exist_ok=True)
closure_mode = "--closure" in sys.argv
set_aside = "--set-aside" in sys.argv
args = [a for a in sys.argv[1:] if a not in ("--refresh", "--closure", "--set-aside")]
refresh = "--refresh" in sys.argv or not os.path.exists(T + "/kotlinc.txt")
report = os.environ.get("WHOLE_REPORT", "target/whole-tree.txt")


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


# The build's class path: the libraries, the AARs' classes (target/classes) and R (generated).
if refresh:
    r = run(["mvn", "-q", "-B", "generate-sources", "dependency:build-classpath",
             "-Dmdep.outputFile=" + T + "/classpath.txt", "-DincludeScope=compile"])
    if r.returncode != 0:
        sys.exit("mvn generate-sources failed:\n" + r.stdout[-3000:] + r.stderr[-3000:])
    r = run(["mvn", "-q", "-B", "-f", "tools/kotlinc-pom.xml", "dependency:build-classpath",
             "-Dmdep.outputFile=" + os.path.abspath(T) + "/kotlinc.txt"])
    if r.returncode != 0:
        sys.exit("resolving kotlinc failed:\n" + r.stdout[-3000:])
cp = open(T + "/classpath.txt").read().strip() + ":target/classes"
kotlinc = open(T + "/kotlinc.txt").read().strip().split(":")
plugins = [j for j in kotlinc if re.search(r"(compose-compiler|parcelize-compiler|serialization-compiler)", j)]

sources = ["src/main/java", "stubs", "target/generated-sources/r"]
left_out = [l.strip() for l in open("tools/left-out.txt") if l.strip() and not l.startswith("#")]
kt, java = [], []
for root in sources:
    for d, _, files in os.walk(root):
        for f in files:
            path = os.path.join(d, f)
            if any(fnmatch.fnmatch(path, "src/main/java/" + p) for p in left_out):
                continue
            (kt if f.endswith(".kt") else java if f.endswith(".java") else []).append(path)


def closure(roots, files):
    """The files that roots use, directly or not: by import, by fully qualified name, by a simple
    name of their own package."""
    index, packages = {}, collections.defaultdict(dict)
    decl = re.compile(r"^(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|"
                      r"enum|annotation|inline|value|fun|static|suspend|operator|infix|tailrec|const|lateinit|expect|actual)\s+)*(?:class|interface|object|fun(?:\s*<[^>]*>)?|"
                      r"typealias|val|var)\s+(?:[\w.<>, ]+\.)?(\w+)", re.M)
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        names = {os.path.splitext(os.path.basename(f))[0]}
        if f.endswith(".kt"):
            names |= set(decl.findall(text))
        for n in names:
            index.setdefault(pkg + "." + n, set()).add(f)
            packages[pkg].setdefault(n, set()).add(f)
    token = re.compile(r"[A-Za-z_]\w*(?:\s*\.\s*[A-Za-z_]\w*)*")
    seen, todo = set(), [os.path.normpath(r) for r in roots]
    while todo:
        f = todo.pop()
        if f in seen or not os.path.exists(f):
            continue
        seen.add(f)
        text = open(f, encoding="utf-8", errors="replace").read()
        text = re.sub(r"//[^\n]*|/\*.*?\*/", " ", text, flags=re.S)
        text = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)  # a name in a string is no use
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        own = packages.get(m.group(1) if m else "", {})
        for t in set(token.findall(text)):
            parts = re.sub(r"\s+", "", t).split(".")
            for i in range(len(parts), 0, -1):
                hit = index.get(".".join(parts[:i]))
                if hit:
                    todo.extend(hit)
                    break
            if parts[0] in own:
                todo.extend(own[parts[0]])
        for star in re.findall(r"^\s*import\s+([\w.]+)\.\*", text, re.M):
            for fs in packages.get(star, {}).values():
                todo.extend(fs)
    return sorted(seen)


if closure_mode:
    every = kt + java
    chosen = set(closure(args, [f for f in every if not f.startswith("target/")]))
    kt = [f for f in kt if f in chosen]
    java = [f for f in java if f in chosen or f.startswith("target/")]
    sources = [s for s in sources if s.startswith("target/")]
    args = []

errors = collections.defaultdict(list)
pattern = re.compile(r"^(?:e: )?(?:file://)?(/?[^:\s]+\.(?:kt|java)):(\d+):(?:\d+:)?\s*(?:error:\s*)?(.*)$")


def collect(output, kind):
    n = 0
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = pattern.match(line)
        if m and (line.startswith("e: ") or ": error:" in line):
            path = os.path.relpath(m.group(1), ROOT)
            msg = m.group(3)
            for follow in lines[i + 1:i + 5]:
                if follow.strip().startswith(("symbol:", "location:")):
                    msg += " | " + follow.strip()
            errors[path].append(f"{kind} {m.group(2)}: {msg}")
            n += 1
    return n


# At most two runs at a time on one machine (each takes some 7 GB at its peak).
import fcntl, time
while True:
    for slot in range(2):
        lock = open(f"{T}/.slot{slot}", "w")
        try:
            fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
            break
        except OSError:
            lock.close()
    else:
        time.sleep(5)
        continue
    break
work = tempfile.mkdtemp(prefix="whole-", dir=T)
kdir = work + "/kotlin-classes"
os.makedirs(kdir, exist_ok=True)
kargs = ["java", "-Xmx3g", "-cp", ":".join(kotlinc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
         "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-d", kdir, "-cp", cp]
kargs += ["-Xplugin=" + p for p in plugins]
kotlin_errors, kotlin_failed = 0, False
if kt:
    # Files, not folders: a folder would bring in the Kotlin files left out for good.
    with open(work + "/kotlinc-files.txt", "w") as f:  # a file deleted meanwhile is skipped
        f.write("\n".join(p for p in kt + java if os.path.exists(p)))
    kr = run(kargs + ["@" + work + "/kotlinc-files.txt"])
    kotlin_errors = collect(kr.stdout + kr.stderr, "kotlin")
    kotlin_failed = kr.returncode != 0
    # --set-aside: compile Kotlin again without the files that failed (a few rounds), so that
    # javac sees the other Kotlin classes and its count is real.
    aside = set()
    while set_aside and kotlin_failed and kotlin_errors and len(aside) < 200:
        aside |= {p for p in errors if p.endswith(".kt")}
        with open(work + "/kotlinc-files.txt", "w") as f:
            f.write("\n".join(p for p in kt + java if os.path.exists(p) and p not in aside))
        kr = run(kargs + ["@" + work + "/kotlinc-files.txt"])
        kotlin_failed = kr.returncode != 0
        if collect(kr.stdout + kr.stderr, "kotlin (set aside round)") == 0:
            break
    if kotlin_failed and kotlin_errors == 0:
        sys.exit("kotlinc stopped without naming a file (a file changed under it? out of memory?):\n"
                 + (kr.stdout + kr.stderr)[-2000:])

if kt and not kotlin_failed and not closure_mode:  # kept for quick javac checks of single files
    subprocess.run(["rm", "-rf", T + "/kotlin-classes.old"])
    if os.path.exists(T + "/kotlin-classes"):
        os.rename(T + "/kotlin-classes", T + "/kotlin-classes.old")
    subprocess.run(["cp", "-r", kdir, T + "/kotlin-classes"])

java = [f for f in java if os.path.exists(f)]
jdir = work + "/java-classes"
os.makedirs(jdir, exist_ok=True)
with open(work + "/javac-files.txt", "w") as f:
    f.write("\n".join(java))
jr = run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
          "-d", jdir, "-cp", kdir + ":" + cp, "@" + work + "/javac-files.txt"])
subprocess.run(["rm", "-rf", work])
java_errors = collect(jr.stdout + jr.stderr, "java")
if jr.returncode != 0 and java_errors == 0:
    sys.exit("javac stopped without reporting errors (out of memory?):\n" + (jr.stdout + jr.stderr)[-2000:])

prefixes = [p.rstrip("/") for p in args]
with open(report, "w") as out:
    head = []
    if set_aside and kt:
        head.append(f"set aside {len(aside)} Kotlin files; Kotlin {'still failed' if kotlin_failed else 'passed'} without them")
    if kotlin_failed:
        head.append(f"KOTLIN FAILED ({kotlin_errors} errors): javac ran without the Kotlin classes, so its"
                    " errors on Kotlin classes may be only that.")
    head.append(f"kotlin errors {kotlin_errors}, java errors {java_errors}, files with errors {len(errors)}")
    out.write("\n".join(head) + "\n\n")
    for path in sorted(errors):
        out.write(f"== {path} ({len(errors[path])})\n")
        for e in errors[path]:
            out.write("  " + e + "\n")
print("\n".join(head))
for path in sorted(errors):
    rel = path[len("src/main/java/"):] if path.startswith("src/main/java/") else path
    if not prefixes or any(rel.startswith(p) or path.startswith(p) for p in prefixes):
        print(f"{len(errors[path]):6d}  {path}")
if closure_mode:
    with open(report, "a") as out:
        out.write("\n== closure (%d files)\n" % len(chosen))
        out.write("\n".join(sorted(chosen)) + "\n")
    print(f"closure: {len(chosen)} files (listed at the end of the report)")
print("full report: " + report)

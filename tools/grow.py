#!/usr/bin/env python3
"""Finds the largest set of files of the tree that compiles now together with all it uses, and
with --write puts it into pom.xml's build.list.

It compiles every file of src/main/java and stubs/ (as tools/whole_tree.py does: Kotlin first,
then javac against its output), drops each file with an error together with every file that uses
it, directly or not, and compiles again, until no error is left. Needs tools/whole_tree.py to have
run once (for the class paths in target/whole).
Usage: python3 tools/grow.py [--write]
"""
import collections, fnmatch, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target/whole"
cp = open(T + "/classpath.txt").read().strip() + ":target/classes"
kotlinc = open(T + "/kotlinc.txt").read().strip().split(":")
plugins = [j for j in kotlinc if re.search(r"(compose-compiler|parcelize-compiler|serialization-compiler)", j)]
ROOTS = ["src/main/java", "stubs"]


def sources():
    left_out = [l.strip() for l in open("tools/left-out.txt") if l.strip() and not l.startswith("#")]
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith((".java", ".kt"))
                    and not any(fnmatch.fnmatch(os.path.join(d, f), "src/main/java/" + p) for p in left_out)]
    return sorted(out)


def graph(files):
    """Each file's direct uses: by import, by fully qualified name, by a simple name of its package."""
    index, packages, texts = {}, collections.defaultdict(dict), {}
    decl = re.compile(r"^(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|"
                      r"enum|annotation|inline|value|fun|static|suspend|operator|infix|tailrec|const|lateinit|expect|actual)\s+)*(?:class|interface|object|fun(?:\s*<[^>]*>)?|"
                      r"typealias|val|var)\s+(?:[\w.<>, ]+\.)?(\w+)", re.M)
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        text = re.sub(r"//[^\n]*|/\*.*?\*/", " ", text, flags=re.S)
        texts[f] = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)  # a name in a string is no use
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        names = {os.path.splitext(os.path.basename(f))[0]}
        if f.endswith(".kt"):
            names |= set(decl.findall(text))
        for n in names:
            index.setdefault(pkg + "." + n, set()).add(f)
            packages[pkg].setdefault(n, set()).add(f)
    token = re.compile(r"[A-Za-z_]\w*(?:\s*\.\s*[A-Za-z_]\w*)*")
    uses = {}
    for f, text in texts.items():
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        own = packages.get(m.group(1) if m else "", {})
        found = set()
        for t in set(token.findall(text)):
            parts = re.sub(r"\s+", "", t).split(".")
            for i in range(len(parts), 0, -1):
                hit = index.get(".".join(parts[:i]))
                if hit:
                    found |= hit
                    break
            if parts[0] in own:
                found |= own[parts[0]]
        for star in re.findall(r"^\s*import\s+([\w.]+)\.\*", text, re.M):
            for fs in packages.get(star, {}).values():
                found |= fs
        found.discard(f)
        uses[f] = found
    return uses


def compile_errors(files):
    """The files of files that have a compile error (Kotlin first, javac against its output)."""
    pattern = re.compile(r"^(?:e: )?(?:file://)?(/?[^:\s]+\.(?:kt|java)):\d+:")
    bad = set()
    work = tempfile.mkdtemp(prefix="grow-", dir=T)
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    r_sources = []
    for d, _, fs in os.walk("target/generated-sources/r"):
        r_sources += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    if kt:
        r = subprocess.run(["java", "-Xmx3g", "-cp", ":".join(kotlinc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-d", work + "/k", "-cp", cp]
                           + ["-Xplugin=" + p for p in plugins] + kt + java + r_sources,
                           capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = pattern.match(line)
            if m and (line.startswith("e: ") or ": error:" in line):
                bad.add(os.path.relpath(m.group(1), ROOT))
        if r.returncode != 0 and not bad:
            sys.exit("kotlinc stopped without naming a file:\n" + (r.stdout + r.stderr)[-2000:])
        if bad:
            subprocess.run(["rm", "-rf", work])
            return bad
    with open(work + "/files.txt", "w") as f:
        f.write("\n".join(java + r_sources))
    r = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                        "-d", work + "/j", "-cp", cp + ":" + work + "/k", "@" + work + "/files.txt"],
                       capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        m = pattern.match(line)
        if m and ": error:" in line:
            bad.add(os.path.relpath(m.group(1), ROOT))
    if r.returncode != 0 and not bad:
        sys.exit("javac stopped without naming a file:\n" + (r.stdout + r.stderr)[-2000:])
    subprocess.run(["rm", "-rf", work])
    return bad


files = sources()
uses = graph(files)
users = collections.defaultdict(set)
for f, used in uses.items():
    for u in used:
        users[u].add(f)
chosen = set(files)
round_no = 0
while chosen:
    round_no += 1
    bad = compile_errors(sorted(chosen)) & chosen
    print(f"round {round_no}: {len(chosen)} files, {len(bad)} with errors", flush=True)
    if not bad:
        break
    drop, todo = set(), list(bad)
    while todo:
        f = todo.pop()
        if f in drop:
            continue
        drop.add(f)
        todo.extend(users[f] & chosen)
    chosen -= drop

rel = sorted(f.split("/", 3)[-1] if f.startswith("src/main/java/") else f[len("stubs/"):] for f in chosen)
with open("target/grow.txt", "w") as out:
    out.write("\n".join(rel) + "\n")
print(f"{len(chosen)} files compile with all they use (target/grow.txt)")
if "--write" in sys.argv:
    pom = open("pom.xml").read()
    start = pom.index("    <build.list>")
    end = pom.index("</build.list>") + len("</build.list>")
    body = ",\n".join("      " + f for f in rel)
    open("pom.xml", "w").write(pom[:start] + "    <build.list>\n" + body + "\n    </build.list>" + pom[end:])
    print("pom.xml build.list written")

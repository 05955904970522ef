"""Inlines <macro> resources (unknown to Debian's aapt2) into their users, in one res folder."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
macros = {}
for f in res.rglob("*.xml"):
    text = f.read_text(encoding="utf-8")
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value
if macros:
    for f in res.rglob("*.xml"):
        text = f.read_text(encoding="utf-8")
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            f.write_text(new, encoding="utf-8")

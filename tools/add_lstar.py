"""Gives the R classes the android:lStar (API 31) entry of androidx.core's ColorStateListItem, which the link against
the API 29 framework-res leaves out (its declaring line is deleted): the framework attr's id goes into the styleable
array in order, as a link against API 31+ puts it, and the index fields follow it (the SDK 35 that the tests run has it)."""
import pathlib, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = f.read_text(encoding="utf-8")
    m = re.search(r"int\[\] ColorStateListItem=\{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    old = [int(v, 16) for v in m.group(1).replace(",", " ").split()]
    new = sorted(old + [LSTAR])
    text = text[:m.start(1)] + "\n      " + ", ".join("0x%08x" % v for v in new) + "\n    " + text[m.end(1):]
    text = re.sub(r"(int ColorStateListItem_\w+)=(\d+);", lambda i: "%s=%d;" % (i.group(1), new.index(old[int(i.group(2))])), text)
    text = text.replace("public static final int[] ColorStateListItem=", "public static final int ColorStateListItem_android_lStar=%d;\n    public static final int[] ColorStateListItem=" % new.index(LSTAR), 1)
    f.write_text(text, encoding="utf-8")

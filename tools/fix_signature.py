"""Mends one generic Signature in compose-ui's AndroidComposeView.class that names a type variable
T it never declares (a field of the inlined SessionMutex<T>): javac rejects the whole class file
as bad, so Java code could not use the class. The field's type becomes Session<*>."""
import pathlib, struct, sys

path = pathlib.Path(sys.argv[1]) / "androidx/compose/ui/platform/AndroidComposeView.class"
if path.exists():
    data = path.read_bytes()
    old = b"Ljava/util/concurrent/atomic/AtomicReference<Landroidx/compose/ui/SessionMutex$Session<TT;>;>;"
    new = old.replace(b"<TT;>", b"<*>")
    entry = lambda s: b"\x01" + struct.pack(">H", len(s)) + s
    if entry(old) in data:
        path.write_bytes(data.replace(entry(old), entry(new)))

#!/usr/bin/env python3
"""Writes values/public.xml for aapt from the hand-written R.java files, so that aapt puts each
resource at the id its R field holds. Usage: pin-ids.py APP_RES OUT_VALUES_DIR R.java...
Style fields stand for names with dots (Theme_App = Theme.App); the res files tell which.
Type byte 0x01 must stay attr for aapt, so ids of another type there are not pinned."""
import glob, re, sys

res, out, rfiles = sys.argv[1], sys.argv[2], sys.argv[3:]
styles = {}
for f in glob.glob(res + "/values*/*.xml"):
    for name in re.findall(r'<style name="([^"]+)"', open(f, encoding="utf-8").read()):
        styles[name.replace(".", "_")] = name
pinned = {}
for f in rfiles:
    text = open(f, encoding="utf-8").read()
    for typ, body in re.findall(r"public static final class (\w+) extends [\w.]+ \{(.*?)\n  \}", text, re.S):
        for name, value in re.findall(r"public static final int (\w+) = (\w+);", body):
            value = int(value, 0)
            if value >> 16 & 0xff == 1:
                continue
            if typ == "style":
                name = styles.get(name, name)
            pinned[(typ, name)] = value
lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for (typ, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
    lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, value))
# aapt reads public.xml before it collects @+id, so each pinned id is declared as well
lines += ['  <item type="id" name="%s"/>' % name for (typ, name) in sorted(pinned) if typ == "id"]
lines.append("</resources>")
open(out + "/public.xml", "w", encoding="utf-8").write("\n".join(lines) + "\n")

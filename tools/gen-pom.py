#!/usr/bin/env python3
"""Rewrites the flat dependency lists in ../pom.xml (between the <!--ANDROID-DEPS--> and <!--TEST-DEPS-->
markers and their closing <!--/...--> markers) from tools/android-deps.txt and tools/test-deps.txt
(g:a:v:ext per line, no transitives; made by closure.py from roots.txt)."""
import os, re
here = os.path.dirname(os.path.abspath(__file__))
def deps(fname, scope):
    out = []
    for line in open(os.path.join(here, fname)):
        line = line.split("#")[0].strip()
        if not line:
            continue
        g, a, v, ext = line.split(":")
        if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
            v = "${kotlin.version}"
        t = "<type>aar</type>" if ext == "aar" else ""
        s = f"<scope>{scope}</scope>" if scope != "compile" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    return "\n".join(out)
pom = os.path.join(here, "..", "pom.xml")
text = open(pom).read()
for mark, fname, scope in (("ANDROID-DEPS", "android-deps.txt", "compile"), ("TEST-DEPS", "test-deps.txt", "test")):
    text = re.sub(rf"(<!--{mark}-->\n).*?(    <!--/{mark}-->)", lambda m: m.group(1) + deps(fname, scope) + "\n" + m.group(2), text, flags=re.S)
open(pom, "w").write(text)

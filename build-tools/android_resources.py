#!/usr/bin/env python3
"""Android resource step of the Maven build: AAR dependencies and aapt.

Usage: android_resources.py <basedir> <builddir> <framework-res.apk>

1. Unpacks every AAR that maven-dependency-plugin copied (aar-main: compile/runtime, aar-test:
   test only) and copies the entries of its classes.jar and libs/*.jar into classes or test-classes.
2. Rewrites the AAR resources that aapt v1 cannot read as they are.
3. Links app and library resources with aapt into resources.ap_ (assets included).
4. Writes one R class per library package from the AAR's R.txt with the final ids.
5. Fails when a field of the committed com.bridalor.safetynet.R differs from aapt's table.
6. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.bridalor.safetynet"


def unpack_aars(src_dir, unpack_root, classes_dir, skip=()):
    unpacked = []
    if not os.path.isdir(src_dir):
        return unpacked
    for name in sorted(os.listdir(src_dir)):
        if not name.endswith(".aar") or name in skip:
            continue
        dest = os.path.join(unpack_root, name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(src_dir, name)) as z:
                z.extractall(dest)
            rewrite_res(os.path.join(dest, "res"))
        copy_jars(dest, classes_dir)
        unpacked.append(dest)
    return unpacked


def copy_jars(aar_dir, classes_dir):
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith("/") or entry.startswith("META-INF/") and entry.endswith(
                        (".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                    continue
                target = os.path.join(classes_dir, entry)
                if os.path.exists(target):
                    continue
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(entry) as src, open(target, "wb") as out:
                    shutil.copyfileobj(src, out)


def rewrite_res(res_dir):
    """The small rewrites aapt v1 needs."""
    if not os.path.isdir(res_dir):
        return
    for folder in os.listdir(res_dir):
        path = os.path.join(res_dir, folder)
        kind = folder.split("-")[0]
        for file in os.listdir(path):
            f = os.path.join(path, file)
            if not file.endswith(".xml"):
                continue
            with open(f, encoding="utf-8") as fh:
                text = fh.read()
            new = text
            if kind == "values":
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            if kind in ("layout", "xml", "menu"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(f, "w", encoding="utf-8") as fh:
                    fh.write(new)


def manifest_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
        m = re.search(r'package="([^"]+)"', fh.read())
    return m.group(1) if m else None


def read_rtxt(path):
    """R.txt lines: '<java type> <res type> <name> <value>'."""
    table = {}
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(aars, final, out_dir):
    by_package = {}
    for aar in aars:
        rtxt = os.path.join(aar, "R.txt")
        package = manifest_package(aar)
        if not package or package == APP_PACKAGE or not os.path.isfile(rtxt):
            continue
        symbols = by_package.setdefault(package, {})
        for key in read_rtxt(rtxt):
            if key in final:  # symbols missing from the final table are dropped, as AGP does
                symbols[key] = final[key]
    for package, symbols in by_package.items():
        types = {}
        for (res_type, name), (java_type, value) in sorted(symbols.items()):
            types.setdefault(res_type, []).append((java_type, name, value))
        lines = ["package %s;" % package, "", "public final class R {"]
        for res_type, fields in sorted(types.items()):
            lines.append("    public static final class %s {" % res_type)
            for java_type, name, value in fields:
                lines.append("        public static %s %s = %s;" % (java_type, name, value))
            lines.append("    }")
        lines.append("}")
        target = os.path.join(out_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, "w", encoding="utf-8") as fh:
            fh.write("\n".join(lines) + "\n")


def committed_r(path):
    """Fields of the committed R class as {(type, name): normalised value}."""
    fields = {}
    res_type = None
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                res_type = m.group(1)
                continue
            m = re.match(r"\s*public static (?:final )?int(\[\])? (\w+) = (.+);", line)
            if m and res_type:
                fields[(res_type, m.group(2))] = normalise(m.group(3))
    return fields


def normalise(value):
    nums = re.findall(r"0x[0-9a-fA-F]+|\d+", value)
    return [int(n, 0) for n in nums]


def check_r(committed, final):
    errors = []
    for key, value in sorted(committed.items()):
        if key not in final:
            errors.append("missing from aapt's table: R.%s.%s" % key)
        elif normalise(final[key][1]) != value:
            errors.append("R.%s.%s: committed %s, aapt %s" % (key + (value, final[key][1])))
    return errors


def main():
    basedir, builddir, framework = sys.argv[1:4]
    unpack_root = os.path.join(builddir, "aar")
    classes = os.path.join(builddir, "classes")
    test_classes = os.path.join(builddir, "test-classes")
    for d in (unpack_root, classes, test_classes):
        os.makedirs(d, exist_ok=True)
    main_aars = unpack_aars(os.path.join(builddir, "aar-main"), unpack_root, classes)
    main_names = set(os.path.basename(a) + ".aar" for a in main_aars)
    unpack_aars(os.path.join(builddir, "aar-test"), unpack_root, test_classes, skip=main_names)

    src_main = os.path.join(basedir, "src", "main")
    manifest = os.path.join(src_main, "AndroidManifest.xml")
    apk = os.path.join(builddir, "resources.ap_")
    r_dir = os.path.join(builddir, "aapt-r")
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", manifest, "-S", os.path.join(src_main, "res")]
    for aar in main_aars:
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            cmd += ["-S", res]
    cmd += ["-I", framework, "-F", apk, "-J", r_dir, "--output-text-symbols", r_dir]
    assets = os.path.join(src_main, "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    final = read_rtxt(os.path.join(r_dir, "R.txt"))
    write_library_r(main_aars, final, os.path.join(builddir, "generated-sources", "library-r"))

    errors = check_r(committed_r(os.path.join(basedir, "src/main/java/com/bridalor/safetynet/R.java")), final)
    if errors:
        sys.stderr.write("\n".join(errors) + "\n")
        sys.exit("%d committed R fields differ from aapt's table" % len(errors))

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                 % (os.path.abspath(apk), os.path.abspath(manifest), APP_PACKAGE))


if __name__ == "__main__":
    main()

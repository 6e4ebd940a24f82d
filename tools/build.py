#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources).

1. Links the sources named in tools/compile-set.txt into target/compile-set (the javac/kotlinc source root).
2. Unpacks the AARs that Maven copied to target/aars: classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), res/ and AndroidManifest.xml kept under target/aar/<name>.
3. Builds the resource table and the R classes (tools/resources.py).
"""
import fnmatch, os, shutil, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
TEST_ONLY = ('androidx.test',)


def read_patterns():
    include, exclude = [], []
    with open(os.path.join(ROOT, 'tools', 'compile-set.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                (exclude if line.startswith('!') else include).append(line.lstrip('!'))
    return include, exclude


def matches(path, patterns):
    for p in patterns:
        if p.endswith('/**'):
            if path.startswith(p[:-2]):
                return True
        elif p.endswith('/*'):
            if os.path.dirname(path) == p[:-2]:
                return True
        elif fnmatch.fnmatchcase(path, p):
            return True
    return False


def link_compile_set():
    include, exclude = read_patterns()
    out = os.path.join(TARGET, 'compile-set')
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for d, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            full = os.path.join(d, name)
            rel = os.path.relpath(full, SRC)
            if matches(rel, include) and not matches(rel, exclude):
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)
                count += 1
    os.makedirs(out, exist_ok=True)
    print('compile set: %d files' % count)


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    if not os.path.isdir(aars):
        return
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        dest = os.path.join(TARGET, 'aar', base)
        stamp = dest + '.done'
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        classes = os.path.join(TARGET, 'test-classes' if base.startswith(TEST_ONLY) else 'classes')
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                extract_classes(jar, classes)
        open(stamp, 'w').close()


def extract_classes(jar, dest):
    """Unpacks a jar's classes into dest. Of META-INF only the *.kotlin_module files come along: Kotlin finds a
    library's top-level functions (e.g. lifecycleScope) through them."""
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                continue
            z.extract(entry, dest)


if __name__ == '__main__':
    link_compile_set()
    unpack_aars()
    sys.path.insert(0, os.path.join(ROOT, 'tools'))
    import resources
    resources.main(ROOT)

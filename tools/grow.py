#!/usr/bin/env python3
"""Recomputes tools/compile-set.txt: the largest set of the first commit's sources that compiles together.

Run after `mvn -B -ntp test-compile` has unpacked the AARs and written target/cp.txt
(`mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt`). It compiles every source, drops the files
with errors, and repeats until nothing fails: Kotlin (kotlinc from ~/.m2, with the surviving Java as Java source
roots) and Java (javac with the surviving Kotlin classes) in turn. Files named in tools/compile-exclude.txt stay out.
The AARs' classes are unpacked again into target/grow, since target/classes also holds earlier builds of the app's
own classes, which would let a file pass on a class that no longer compiles.
"""
import glob, os, re, shutil, subprocess, sys

from build import extract_classes

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
WORK = os.path.join(ROOT, 'target', 'grow')
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains')


def sources(ext):
    out = set()
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(ext) and not re.search(r'\.\d+\.java$', f):
                out.add(os.path.relpath(os.path.join(d, f), ROOT))
    return out


def kotlinc(args):
    v = '2.2.21'
    jars = ['kotlin/kotlin-compiler-embeddable/%s/kotlin-compiler-embeddable-%s.jar' % (v, v),
            'kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (v, v),
            'kotlin/kotlin-script-runtime/%s/kotlin-script-runtime-%s.jar' % (v, v),
            'kotlin/kotlin-daemon-embeddable/%s/kotlin-daemon-embeddable-%s.jar' % (v, v)]
    cp = [os.path.join(M2, j) for j in jars]
    cp += glob.glob(os.path.join(M2, 'kotlin/kotlin-reflect/*/*.jar'))[:1]
    cp += glob.glob(os.path.join(M2, 'intellij/deps/trove4j/*/*.jar'))[:1]
    cp += glob.glob(os.path.join(M2, 'annotations/*/annotations-*.jar'))[:1]
    cp += glob.glob(os.path.join(M2, 'kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[-1:]
    return subprocess.run(['java', '-Xmx4g', '-cp', ':'.join(cp), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                           '-no-stdlib', '-no-reflect', '-jvm-target', '17',
                           '-Xnullability-annotations=@android.annotation:ignore'] + args,
                          capture_output=True, text=True, cwd=ROOT)


def failing(stderr, ext, candidates):
    return set(m.group(1) for m in re.finditer(r'^(\S+\%s):\d+:(?:\d+:)? error' % ext, stderr, re.M)) & candidates


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    aar = os.path.join(WORK, 'aar')
    os.makedirs(aar)
    for jar in glob.glob(os.path.join(ROOT, 'target/aar/*/classes.jar')) + \
            glob.glob(os.path.join(ROOT, 'target/aar/*/libs/*.jar')):
        extract_classes(jar, aar)
    cp = open(os.path.join(ROOT, 'target', 'cp.txt')).read().strip() + ':' + aar
    exclude_file = os.path.join(ROOT, 'tools', 'compile-exclude.txt')
    exclude = set()
    if os.path.exists(exclude_file):
        exclude = {'src/main/java/' + l.split('#')[0].strip() for l in open(exclude_file) if l.split('#')[0].strip()}
    java, kt = sources('.java') - exclude, sources('.kt') - exclude
    fixed = [os.path.relpath(f, ROOT) for f in glob.glob(os.path.join(ROOT, 'stubs/**/*.java'), recursive=True)]
    fixed += [os.path.relpath(f, ROOT) for f in glob.glob(os.path.join(ROOT, 'target/generated-sources/r/**/*.java'),
                                                           recursive=True)]
    kout = os.path.join(WORK, 'kout')
    while True:
        roots = os.path.join(WORK, 'jroot')
        shutil.rmtree(roots, ignore_errors=True)
        for f in java:
            dest = os.path.join(roots, os.path.relpath(f, 'src/main/java'))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(ROOT, f), dest)
        os.makedirs(roots, exist_ok=True)
        while kt:
            shutil.rmtree(kout, ignore_errors=True)
            r = kotlinc(['-d', kout, '-cp', cp, '-Xjava-source-roots=%s,stubs,target/generated-sources/r' % roots]
                        + sorted(kt))
            bad = failing(r.stderr, '.kt', kt)
            if not bad:
                if r.returncode:
                    sys.exit('kotlinc failed:\n' + r.stderr[-3000:])
                break
            kt -= bad
        os.makedirs(kout, exist_ok=True)
        dropped = False
        while True:
            listing = os.path.join(WORK, 'javac.txt')
            with open(listing, 'w') as f:
                f.write('\n'.join(sorted(java) + fixed))
            r = subprocess.run(['javac', '-d', os.path.join(WORK, 'out'), '-cp', cp + ':' + kout, '-sourcepath', '',
                                '-proc:none', '-implicit:none', '-Xmaxerrs', '1000000', '-nowarn', '-encoding', 'UTF-8',
                                '@' + listing], capture_output=True, text=True, cwd=ROOT)
            bad = failing(r.stderr, '.java', java)
            if not bad:
                break
            java -= bad
            dropped = True
        if not dropped:
            break
    keep = sorted(os.path.relpath(f, 'src/main/java') for f in java | kt)
    by_dir = {}
    for f in keep:
        by_dir.setdefault(os.path.dirname(f), []).append(f)
    lines = []
    for d in sorted(by_dir):
        present = [f for f in os.listdir(os.path.join(SRC, d)) if f.endswith(('.java', '.kt'))
                   and not re.search(r'\.\d+\.java$', f)]
        lines += [d + '/*'] if len(present) == len(by_dir[d]) else by_dir[d]
    with open(os.path.join(ROOT, 'tools', 'compile-set.txt'), 'w') as f:
        f.write('# The first commit\'s sources compiled today, as paths under src/main/java: `dir/**` (a folder and all '
                'below),\n# `dir/*` (one folder), a file or a glob; `!pattern` leaves one out. Written by tools/grow.py; '
                'it only grows.\n' + '\n'.join(lines) + '\n')
    print('compile set: %d Java, %d Kotlin' % (len(java), len(kt)))


if __name__ == '__main__':
    main()

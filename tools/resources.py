#!/usr/bin/env python3
"""Resource table and R classes, built with Debian's aapt (aapt1) against its framework-res.apk.

- The AARs' res folders are copied to target/aar-res with the few fix-ups aapt1 needs.
- aapt links src/main/res, the generated res (target/generated-res) and the AARs' res into target/resources.ap_,
  with the app's bundled files (src/main/assets, e.g. the emoticon set), and writes the app package's R.java; its
  nested classes are made non-final.
- Before aapt, tools/rids.py writes target/generated-res (ids, public ids pinned at the numbers the code holds,
  aliases); after it, the app R gets an empty nested class for each type that a package R extends and the table
  lacks.
- Each library package (from its AAR manifest), and each package that code reads `R` from and that holds no R.java,
  gets a small R whose nested classes extend the app's: static fields are inherited, so that code reads the same ids.
- Robolectric finds the table through com/android/tools/test_config.properties on the test class path.
"""
import os, re, shutil, subprocess

import rids

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def fix_res(src, dest):
    """Copies an AAR's res folder, rewriting what aapt1 (API 29) can't read."""
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        out = os.path.join(dest, rel)
        os.makedirs(out, exist_ok=True)
        values = os.path.basename(d).startswith('values')
        for name in files:
            s, o = os.path.join(d, name), os.path.join(out, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            with open(s, encoding='utf-8') as f:
                text = f.read()
            if values:
                text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(o, 'w', encoding='utf-8') as f:
                f.write(text)


def library_packages(target):
    """(package, res folder) of each unpacked AAR."""
    out = []
    aar = os.path.join(target, 'aar')
    if not os.path.isdir(aar):
        return out
    for name in sorted(os.listdir(aar)):
        d = os.path.join(aar, name)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isdir(d) or not os.path.exists(manifest):
            continue
        res = os.path.join(d, 'res')
        out.append((manifest_package(manifest), res if os.path.isdir(res) else None, name))
    return out


def write_r(gen, pkg, app_pkg, types):
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = ''.join('    public static class %s extends %s.R.%s {\n    }\n' % (t, app_pkg, t) for t in types)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\n/** Generated: ids of the app package %s. */\npublic final class R {\n%s}\n'
                % (pkg, app_pkg, body))


def main(root, extra_packages=()):
    target = os.path.join(root, 'target')
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    app_pkg = manifest_package(manifest)
    # Written beside the old R classes and swapped in only when aapt succeeds.
    final = os.path.join(target, 'generated-sources', 'r')
    gen = final + '.new'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    generated_res = os.path.join(target, 'generated-res')
    res_dirs = [os.path.join(root, 'src', 'main', 'res'), generated_res]
    libs = library_packages(target)
    for pkg, res, name in libs:
        if res:
            fixed = os.path.join(target, 'aar-res', name)
            if not os.path.isdir(fixed):
                fix_res(res, fixed)
            res_dirs.append(fixed)
    shutil.rmtree(generated_res, ignore_errors=True)
    roots = [os.path.join(root, d) for d in ('src/main/java', 'stubs', 'src/test/java')]
    tiny, r_types = rids.generate(roots, [d for d in res_dirs if d != generated_res], generated_res, app_pkg)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read().replace('public static final class', 'public static class')
    types = re.findall(r'public static class (\w+) \{', text)
    missing = [t for t in r_types if t not in types]
    text = text[:text.rstrip().rfind('}')] + ''.join('    public static class %s {\n    }\n' % t for t in missing) + '}\n'
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text)
    types += missing
    own = rids.package_rs(roots)
    for pkg in sorted({p for p, _, _ in libs} | set(extra_packages) | set(tiny)):
        if pkg and pkg != app_pkg and pkg not in own:
            write_r(gen, pkg, app_pkg, types)
    shutil.rmtree(final, ignore_errors=True)
    os.rename(gen, final)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.join(target, 'resources.ap_'), app_pkg))

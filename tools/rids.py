#!/usr/bin/env python3
"""Resource ids the code holds, for aapt (called from tools/resources.py before aapt runs).

- Reads every project package's R.java (src/main/java, stubs/): the numbers its nested classes hold.
- Scans the sources for the packages that code reads `R` from and the names it reads through each.
- Writes target/generated-res/values/: ids.xml (an id for every id name), public.xml (each id, and each name some
  res folder declares, pinned at the number most packages hold; each type keeps its one type byte) and
  aliases.xml (a name that code reads at another number through some package gets an alias pinned there, under
  the type that owns that byte or a made-up type name).
- Names the tiny R classes: packages that code reads `R` from and that hold no R.java.
Types whose byte aapt1 can't give (0x01 is always attr) are not pinned: their fields are left out of the package
R's, so code reads the table's numbers.
"""
import collections, os, re

STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
NUMBER = r'\(?\s*(0[xX][0-9a-fA-F]+|\d+)\s*\)?'
DECL = re.compile(r'(?:(?:public|protected|private|static|final)\s+|@[\w.]+\s+)*(?<![\w$])int\s+([^;(){}]+);')
ASSIGN = re.compile(r'\b(\w+)\s*=\s*' + NUMBER + r'\s*;')
NESTED = re.compile(r'\bclass\s+(\w+)(?:\s+extends\s+[\w.]+)?\s*\{')
FOLDER_TYPES = ('anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap', 'raw',
                'transition', 'xml', 'navigation')
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'eat-comment': None,
              'skip': None, 'public': None}


def strip(text):
    return STRIP.sub(lambda m: ' ' if m.group(0)[0] == '/' else '""', text)


def block(text, start):
    """Index just past the brace that closes the one opened at text[start - 1]."""
    depth = 1
    i = start
    while depth and i < len(text):
        depth += {'{': 1, '}': -1}.get(text[i], 0)
        i += 1
    return i


def parse_fields(body):
    """{name: number or None} of one class body (comments stripped); static-block assignments count."""
    fields = {}
    for m in DECL.finditer(body):
        for part in m.group(1).split(','):
            name, _, value = part.partition('=')
            value = re.fullmatch(r'\s*' + NUMBER + r'\s*', value) if value else None
            fields[name.strip()] = int(value.group(1), 0) if value else None
    for m in ASSIGN.finditer(DECL.sub(' ', body)):
        if m.group(1) in fields:
            fields[m.group(1)] = int(m.group(2), 0)
    return fields


def parse_r(path):
    """{type: {name: number or None}} of an R.java."""
    with open(path, encoding='utf-8') as f:
        text = strip(f.read())
    out = {}
    top = NESTED.search(text)
    pos = top.end() if top else len(text)
    for m in NESTED.finditer(text, pos):
        if m.start() < pos:
            continue
        end = block(text, m.end())
        out[m.group(1)] = parse_fields(text[m.end():end - 1])
        pos = end
    return out


def java_files(*roots):
    for root in roots:
        for d, _, files in os.walk(root):
            for name in files:
                if name.endswith(('.java', '.kt')):
                    yield os.path.join(d, name)


def package_rs(roots):
    """{package: path of its R.java} in the given source roots."""
    out = {}
    for root in roots:
        for d, _, files in os.walk(root):
            if 'R.java' in files:
                out[os.path.relpath(d, root).replace(os.sep, '.')] = os.path.join(d, 'R.java')
    return out


def references(roots):
    """{package: {type: set of names}} that code reads through `R` (imported, qualified or of its own package)."""
    out = collections.defaultdict(lambda: collections.defaultdict(set))
    for path in java_files(*roots):
        if os.path.basename(path) == 'R.java':
            continue
        with open(path, encoding='utf-8', errors='replace') as f:
            text = strip(f.read())
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        own = m.group(1) if m else ''
        imported = re.search(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
        bare = imported.group(1) if imported else own
        for m in re.finditer(r'(?<![\w$])((?:[a-z_]\w*\.)*)R\.(\w+)\.(\w+)', text):
            pkg = m.group(1)[:-1] or bare
            if pkg != 'android' and not text[m.start() - 7:m.start()].endswith('import '):
                out[pkg][m.group(2)].add(m.group(3))
        if imported:
            out[bare]                           # the import alone needs the class
    return out


def declared_resources(res_dirs):
    """{type: set of names} that the res folders declare."""
    out = collections.defaultdict(set)
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            d = os.path.join(res, folder)
            for name in os.listdir(d):
                if kind == 'values':
                    with open(os.path.join(d, name), encoding='utf-8', errors='replace') as f:
                        text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
                    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', text, flags=re.S)
                    for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*)>', text):
                        res_name = re.search(r'\bname="([^"]+)"', attrs)
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        t = t.group(1) if t else VALUE_TAGS.get(tag, tag)
                        if res_name and t and tag not in ('enum', 'flag') and ':' not in res_name.group(1):
                            out[t].add(res_name.group(1).replace('.', '_'))
                elif kind in FOLDER_TYPES:
                    out[kind].add(name.split('.')[0])
    return out


def type_bytes(values):
    """{type: the type byte most of its numbers carry}."""
    out = {}
    for t, names in values.items():
        count = collections.Counter(v >> 16 & 0xff for per in names.values() for v in per)
        if count:
            out[t] = count.most_common(1)[0][0]
    return out


def collect(rs):
    """{type: {name: Counter of numbers}} over all package R's."""
    values = collections.defaultdict(lambda: collections.defaultdict(collections.Counter))
    for pkg, types in rs.items():
        for t, fields in types.items():
            for name, v in fields.items():
                if v is not None:
                    values[t][name][v] += 1
    return values


def pick(counter, byte):
    """The number most packages hold for a name, among those that carry the type's byte."""
    good = [(n, v) for v, n in counter.items() if v >> 16 & 0xff == byte]
    return max(good)[1] if good else None


def generate(roots, res_dirs, out, app_pkg):
    """Writes ids.xml, public.xml and aliases.xml into out/values; returns (packages for tiny R's, R types)."""
    rs = {p: parse_r(path) for p, path in package_rs(roots).items() if p != app_pkg}
    refs = references(roots)
    values = collect(rs)
    owners, pinned = {}, {}
    for t, b in sorted(type_bytes(values).items(), key=lambda kv: -len(values[kv[0]])):
        if b != 0x01 and b not in owners:       # aapt1 keeps 0x01 for attr
            owners[b] = t
            pinned[t] = b
    declared = declared_resources(res_dirs)
    ids = set(values.get('id', ())) | {n for types in refs.values() for n in types.get('id', ())}
    public, taken = {}, set()

    def pin(t, name, v):
        if (t, name) not in public and v not in taken:
            public[t, name] = v
            taken.add(v)
            return True
        return False

    for t, b in pinned.items():
        for name in sorted(ids if t == 'id' else declared.get(t, set()) & set(values[t])):
            v = pick(values[t][name], b) if name in values[t] else None
            if v is not None and not pin(t, name, v):
                print('rids: %s/%s not pinned at 0x%08x (taken)' % (t, name, v))
    aliases = {}
    for pkg, types in sorted(refs.items()):
        for t, names in types.items():
            for name in sorted(names):
                v = rs.get(pkg, {}).get(t, {}).get(name)
                if t not in pinned and v is not None and t in values:
                    print('rids: %s.R.%s.%s holds 0x%08x; aapt1 gives %s no type byte' % (pkg, t, name, v, t))
                if t not in pinned or v is None or public.get((t, name)) == v:
                    continue
                if t != 'id' and name not in declared.get(t, ()):
                    continue
                owner = owners.get(v >> 16 & 0xff, '%s%02x' % (t, v >> 16 & 0xff))
                if public.get((owner, name)) == v:
                    continue
                if owner == t or name in declared.get(owner, ()) or not pin(owner, name, v):
                    print('rids: %s.R.%s.%s holds 0x%08x, which no resource can take' % (pkg, t, name, v))
                    continue
                aliases[owner, name] = t
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)

    def write(name, lines):
        with open(os.path.join(out, 'values', name), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/rids.py. -->\n<resources>\n%s'
                    '</resources>\n' % ''.join('    %s\n' % line for line in lines))

    write('ids.xml', ['<item type="id" name="%s"/>' % n for n in sorted(ids)])
    write('aliases.xml', ['<item type="%s" name="%s">@%s/%s</item>' % (o, n, t, n)
                          for (o, n), t in sorted(aliases.items())])
    write('public.xml', ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v)
                         for (t, n), v in sorted(public.items(), key=lambda kv: kv[1])])
    tiny = sorted(p for p in refs if p and p != app_pkg and p not in rs)
    return tiny, sorted({t for types in rs.values() for t in types})

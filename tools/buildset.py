#!/usr/bin/env python3
"""tools/buildset.py [--write] : run from a checkout of com.dravinor.day.
Finds the largest set of sources (src/main/java + stubs/) that compiles together with no
implicit source lookup (javac -sourcepath <empty>), by dropping files with errors until none is left.
Prints the files of stubs/ and of the given --watch prefixes that drop out, with their first errors.
--write rewrites the compiler <excludes> block of pom.xml (between the EXCLUDES markers).
--errors PREFIX: print all errors of files under PREFIX in the first round (the whole tree compiled).
"""
import os, re, subprocess, sys, tempfile, shutil, collections
root = os.getcwd()
args = sys.argv[1:]
write = '--write' in args
errprefix = args[args.index('--errors') + 1] if '--errors' in args else None
def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)
pom = os.path.join(root, 'pom.xml')
tgt = os.path.join(root, 'target')
cpf = os.path.join(tgt, 'buildset-cp.txt')
gen = os.path.join(tgt, 'generated-sources', 'aapt')
# regenerate R and the unpacked classes when the pom or res changed
def newest(p):
    m = 0
    for d, _, fs in os.walk(p):
        for f in fs:
            m = max(m, os.path.getmtime(os.path.join(d, f)))
    return m
stamp = os.path.join(tgt, 'buildset-stamp')
inputs = max(os.path.getmtime(pom), newest(os.path.join(root, 'src/main/res')), os.path.getmtime(os.path.join(root, 'src/main/AndroidManifest.xml')))
if not os.path.exists(stamp) or os.path.getmtime(stamp) < inputs or not os.path.exists(cpf):
    r = run(['mvn', '-B', '-q', 'generate-sources'], cwd=root)
    if r.returncode:
        print(r.stdout[-4000:], r.stderr[-2000:]); sys.exit('generate-sources failed')
    r = run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf, '-Dmdep.includeScope=compile'], cwd=root)
    if r.returncode:
        print(r.stdout[-4000:]); sys.exit('build-classpath failed')
    open(stamp, 'w').write('ok')
cp = open(cpf).read().strip() + os.pathsep + os.path.join(tgt, 'classes')
# the Kotlin screens (pom.xml's kotlin-maven-plugin) are compiled first; javac sees their classes
if any(f.endswith('.kt') for _, _, fs in os.walk(os.path.join(root, 'src/main/java')) for f in fs):
    r = run(['mvn', '-B', '-q', 'kotlin:compile@kotlin-compile'], cwd=root)
    if r.returncode:
        print(r.stdout[-4000:]); sys.exit('kotlin compile failed')
    cp += os.pathsep + os.path.join(tgt, 'kotlin-classes')
def javas(d):
    out = []
    for dp, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.java'):
                out.append(os.path.join(dp, f))
    return sorted(out)
main = javas(os.path.join(root, 'src/main/java'))
stubs = javas(os.path.join(root, 'stubs'))
gens = javas(gen)
work = tempfile.mkdtemp()
empty = os.path.join(work, 'empty'); os.mkdir(empty)
errre = re.compile(r'^(/\S+?\.java):(\d+): error: (.*)$', re.M)
cand = main + stubs
first = None
dropped = collections.OrderedDict()
rnd = 0
while True:
    rnd += 1
    lst = os.path.join(work, 'files.txt')
    open(lst, 'w').write('\n'.join(cand + gens))
    out = os.path.join(work, 'out'); shutil.rmtree(out, ignore_errors=True)
    r = run(['javac', '-d', out, '-sourcepath', empty, '-cp', cp, '-Xmaxerrs', '10000000', '-nowarn',
             '-encoding', 'UTF-8', '-proc:none', '-implicit:none', '@' + lst])
    errs = errre.findall(r.stderr)
    if first is None:
        first = r.stderr
    bad = {}
    for f, ln, msg in errs:
        bad.setdefault(f, []).append((ln, msg))
    bad = {f: v for f, v in bad.items() if f in set(cand)}
    if not bad:
        if r.returncode:
            print(r.stderr[-3000:]); sys.exit('javac failed without file errors')
        break
    for f, v in bad.items():
        dropped.setdefault(f, (rnd, v))
    cand = [f for f in cand if f not in bad]
shutil.rmtree(work, ignore_errors=True)
rel = lambda f: os.path.relpath(f, root)
inc_main = [f for f in cand if f in set(main)]
print(f'compiles: {len(inc_main)} of {len(main)} files of src/main/java, {len([f for f in cand if f in set(stubs)])} of {len(stubs)} of stubs/ ({rnd} rounds)')
for f, (rn, v) in dropped.items():
    if f in set(stubs):
        print(f'STUB OUT {rel(f)} (round {rn}): ' + ' | '.join(m for _, m in v[:3]))
if errprefix:
    # one line per error: file:line: message [symbol: ...] [location: ...]
    lines = first.split('\n')
    for i, l in enumerate(lines):
        m = errre.match(l)
        if not m or not rel(m.group(1)).startswith(errprefix):
            continue
        extra = []
        for k in range(i + 1, min(i + 6, len(lines))):
            if errre.match(lines[k]):
                break
            t = lines[k].strip()
            if t.startswith('symbol:') or t.startswith('location:'):
                extra.append(' '.join(t.split()))
        print(f'{rel(m.group(1))}:{m.group(2)}: {m.group(3)}' + (' [' + '; '.join(extra) + ']' if extra else ''))
if write:
    # maven applies the excludes to every source root (stubs/ too): a directory glob may only
    # stand for a folder none of whose files, in either root, is compiled
    srel = lambda f: rel(f).split('/', 3)[3] if rel(f).startswith('src/main/java/') else rel(f)[len('stubs/'):]
    exc = set(srel(f) for f in main + stubs if f not in set(cand))
    allrel = [srel(f) for f in main + stubs]
    # collapse to directory globs where a whole directory (recursively) is excluded
    dirs = collections.defaultdict(lambda: [0, 0])
    for p in allrel:
        parts = p.split('/')
        for i in range(1, len(parts)):
            d = '/'.join(parts[:i])
            dirs[d][0] += 1
            if p in exc: dirs[d][1] += 1
    full = {d for d, (n, e) in dirs.items() if n == e}
    lines = []
    for p in sorted(exc):
        parts = p.split('/')
        top = None
        for i in range(1, len(parts)):
            d = '/'.join(parts[:i])
            if d in full:
                top = d; break
        lines.append(top + '/**' if top else p)
    lines = sorted(set(lines))
    s = open(pom).read()
    block = '\n'.join(f'            <exclude>{l}</exclude>' for l in lines)
    s2 = re.sub(r'(<!-- EXCLUDES BEGIN[^>]*-->\n).*?(\s*<!-- EXCLUDES END -->)', lambda m: m.group(1) + block + m.group(2), s, flags=re.S)
    if s2 == s and lines:
        print('pom.xml: excludes already up to date')
    open(pom, 'w').write(s2)
    print(f'pom.xml: {len(lines)} exclude lines')

#!/usr/bin/env python3
"""tools/outside-readme.py: run from a checkout after buildset --write. Rewrites README.md's list of the files
outside the build (between <!-- OUTSIDE BEGIN --> and <!-- OUTSIDE END -->), grouped by folder,
each group with the names its files lack most (from a buildset --errors run over src/main/java)."""
import os, re, subprocess, collections
root = os.getcwd()
pom = open('pom.xml').read()
blk = re.search(r'EXCLUDES BEGIN.*?-->\n(.*?)<!-- EXCLUDES END', pom, re.S).group(1)
ex = re.findall(r'<exclude>(.*?)</exclude>', blk)
r = subprocess.run(['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'buildset.py'), '--errors', 'src/main/java'], capture_output=True, text=True)
lack = collections.defaultdict(collections.Counter)
for l in r.stdout.splitlines():
    m = re.match(r'src/main/java/(\S+?\.java):\d+: (.*)$', l)
    if not m: continue
    f, msg = m.groups()
    sym = re.search(r'symbol: (?:class|variable|method|package) ([^;\]( ]+)', msg)
    pk = re.match(r'package (\S+) does not exist', msg)
    if sym: key = sym.group(1)
    elif pk: key = pk.group(1) + '.*'
    elif 'does not override' in msg or 'is not abstract' in msg: key = 'overrides that miss'
    elif 'incompatible types' in msg: key = 'type mismatches'
    else: key = 'other'
    lack[f][key] += 1
def files_of(pat):
    if pat.endswith('/**'):
        d = pat[:-3]
        return [os.path.relpath(os.path.join(dp, x), 'src/main/java') for dp, _, fs in os.walk('src/main/java/' + d) for x in fs if x.endswith('.java')]
    return [pat]
groups = collections.OrderedDict()
for pat in ex:
    if pat.endswith('/**'):
        groups[pat] = files_of(pat)
    else:
        d = os.path.dirname(pat)
        groups.setdefault(d + '/', []).append(pat)
out = []
for g, fs in groups.items():
    c = collections.Counter()
    for f in fs: c.update(lack.get(f, {}))
    top = ', '.join(k for k, _ in c.most_common(4)) or 'nothing of its own: it uses files that are outside the build'
    if g.endswith('/**'):
        out.append(f'- `{g}` ({len(fs)} files): lacks {top}')
    else:
        names = ', '.join(os.path.basename(f)[:-5] for f in fs)
        out.append(f'- `{g}` {names}: lack {top}')
s = open('README.md').read()
new = '<!-- OUTSIDE BEGIN -->\n' + '\n'.join(out) + '\n<!-- OUTSIDE END -->'
s2 = re.sub(r'<!-- OUTSIDE BEGIN -->.*?<!-- OUTSIDE END -->', lambda m: new, s, flags=re.S)
open('README.md', 'w').write(s2)
print(f'{len(out)} lines, {len(new)} bytes')

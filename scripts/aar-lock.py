#!/usr/bin/env python3
"""Resolve Android (AAR) dependencies the way Gradle would, and write them into pom.xml.

Why: Google's POMs refer to AARs without <type>aar</type> (e.g. material -> appcompat:jar,
navigation-compose-android -> ui-android:jar) and pin exact ranges ([1.9.3]); Maven 3 then
looks for jar files that do not exist, or fails on ranges.  This script walks the POMs itself
(highest requested version wins, like Gradle), learns each artifact's real packaging and writes
a flat list of <dependency> entries with the right <type> and a '*' exclusion, so Maven does
no transitive resolution for them.  POMs are fetched in batches with Maven itself.

usage: scripts/aar-lock.py [deps.txt] [pom.xml]
deps.txt lines:  compile|test  group:artifact:version  [force]
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = os.path.dirname(HERE)
DEPS = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, 'deps.txt')
POM = sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, 'pom.xml')
REPO = os.path.expanduser('~/.m2/repository')
# walked with this script; everything else (plain Maven jars) keeps Maven's own resolution
WALK_GROUPS = ('androidx.', 'com.google.android.', 'com.google.dagger', 'com.google.firebase')
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-test-common',
        'org.jetbrains.kotlin:kotlin-test-annotations-common'}
NS = '{http://maven.apache.org/POM/4.0.0}'
# plain jars whose own POMs name Google artifacts without their AAR type: their dependencies come from the lock
NO_TRANSITIVE = {'org.jetbrains.kotlinx:kotlinx-coroutines-play-services'}


def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)(.*)$', part)
        if m:
            out.append((1, int(m.group(1)), m.group(2)))
        else:  # qualifiers sort below a release
            q = {'alpha': -4, 'beta': -3, 'rc': -2, 'dev': -5}.get(re.sub(r'\d+', '', part).lower(), -1)
            n = int(re.sub(r'\D', '', part) or 0)
            out.append((0, q, n))
    return out + [(0.5, 0, '')]  # release (no qualifier) sorts above -alpha01 etc.


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Download the POMs of coords (set of (g,a,v)) in one Maven run."""
    missing = sorted(c for c in coords if not os.path.exists(pom_path(*c)))
    if not missing:
        return []
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'),
                            'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                           capture_output=True, text=True)
    if r.returncode:  # something is not served: fetch one by one to learn which
        for g, a, v in missing:
            subprocess.run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                            f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)
    return [c for c in missing if not os.path.exists(pom_path(*c))]


def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    props = {'project.version': v, 'version': v, 'pom.version': v}
    pe = root.find(NS + 'properties')
    for x in (pe if pe is not None else []):
        props[x.tag.replace(NS, '')] = (x.text or '').strip()
    def t(el, name, _t=t):  # with ${property} filled in from this POM
        val = _t(el, name)
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), val) if val else val
    # Gradle publishes its version constraints (e.g. "all of androidx.lifecycle at 2.9.4") as
    # <dependencyManagement>; honour them as constraints: they raise versions, add no artifact
    constraints = []
    dm = root.find(NS + 'dependencyManagement')
    for d in (dm.find(NS + 'dependencies') if dm is not None and dm.find(NS + 'dependencies') is not None else []):
        cv = t(d, 'version')
        if cv and '$' not in cv and t(d, 'scope') != 'import':
            constraints.append((t(d, 'groupId'), t(d, 'artifactId'), cv.strip('[]()').split(',')[0]))
    deps = []
    dl = root.find(NS + 'dependencies')
    for d in (dl if dl is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dv = t(d, 'version')
        if not dv or '$' in dv or dv == 'unspecified':
            continue
        dv = dv.strip('[]()').split(',')[0]  # [1.9.3] / [1.7.1,1.7.1] -> exact version
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), dv, t(d, 'type') or 'jar'))
    return packaging, deps, constraints


def resolve(roots):
    """roots: list of (g,a,v,force).  Returns {ga: version}, {ga: packaging}, {ga: is_kmp_root}."""
    forced = {f'{g}:{a}': v for g, a, v, f in roots if f}
    selected, unavailable = {}, set()
    best = lambda ga, vs: forced.get(ga) or max((v for v in vs if (ga, v) not in unavailable), key=vkey)
    for _ in range(30):
        requests, constrained = defaultdict(set), defaultdict(set)
        for g, a, v, f in roots:
            requests[f'{g}:{a}'].add(v)
        seen, frontier, info = set(), [f'{g}:{a}' for g, a, v, f in roots], {}
        pick = lambda ga: selected.get(ga) or best(ga, requests[ga])
        while frontier:
            frontier = [ga for ga in dict.fromkeys(frontier) if ga not in seen]
            seen.update(frontier)
            walk = [ga for ga in frontier if ga.startswith(WALK_GROUPS)]
            gone = fetch({(*ga.split(':'), pick(ga)) for ga in walk})
            for g, a, v in gone:  # a version that a constraint asks for but the registry lacks
                print(f'aar-lock: {g}:{a}:{v} is not served; taking the next lower version asked for')
                unavailable.add((f'{g}:{a}', v))
                selected.pop(f'{g}:{a}', None)
            if gone:
                fetch({(*ga.split(':'), pick(ga)) for ga in walk})
            nxt = []
            for ga in walk:
                g, a = ga.split(':')
                packaging, deps, constraints = parse(g, a, pick(ga))
                info[ga] = (packaging, deps)
                for cg, ca, cv in constraints:
                    constrained[f'{cg}:{ca}'].add(cv)
                for dg, da, dv, dt in deps:
                    dga = f'{dg}:{da}'
                    if dga in SKIP:
                        continue
                    requests[dga].add(dv)
                    nxt.append(dga)
            frontier = nxt
        for ga in list(constrained):  # a constraint on KMP root 'x' also holds for 'x-android'
            constrained[ga + '-android'] |= constrained[ga]
        new = {ga: best(ga, vs | constrained[ga]) for ga, vs in requests.items() if ga in seen}
        if new == selected:
            return selected, info
        selected = new
    sys.exit('aar-lock: versions did not settle')


def main():
    roots = {'compile': [], 'test': []}
    for line in open(DEPS):
        line = line.split('#')[0].split()
        if line:
            g, a, v = line[1].split(':')
            roots[line[0]].append((g, a, v, 'force' in line[2:]))
    text = open(POM).read()
    b, e = text.index('<!-- BEGIN aar-lock'), text.index('<!-- END aar-lock -->')
    by_hand = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', text[:b] + text[e:]))
    main_sel, main_info = resolve(roots['compile'])
    all_sel, all_info = resolve(roots['compile'] + roots['test'])
    out = []
    for ga in sorted(all_sel):
        v = all_sel[ga]
        if ga in main_sel and main_sel[ga] != v:
            print(f'aar-lock: note {ga} is {main_sel[ga]} for main but {v} with tests; using {v}')
        g, a = ga.split(':')
        scope = '' if ga in main_sel else '<scope>test</scope>'
        packaging, deps = all_info.get(ga, ('jar', []))
        names = {d[1] for d in deps if d[0] == g}
        if packaging == 'pom' or g == 'org.jetbrains.kotlin' or (g, a) in by_hand:
            continue  # declared by hand in pom.xml (kotlin-stdlib: ${kotlin.version})
        if {a + '-android', a + '-jvm'} & names:
            continue  # KMP root: its own file holds only metadata; the -android/-jvm part is listed
        typ = '<type>aar</type>' if packaging == 'aar' else ''
        excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                if ga.startswith(WALK_GROUPS) or ga in NO_TRANSITIVE else '')
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'{typ}{scope}{excl}</dependency>')
    pom = open(POM).read()
    begin, end = '<!-- BEGIN aar-lock (generated by scripts/aar-lock.py from deps.txt) -->', '<!-- END aar-lock -->'
    i, j = pom.index(begin) + len(begin), pom.index(end)
    pom = pom[:i] + '\n' + '\n'.join(out) + '\n    ' + pom[j:]
    open(POM, 'w').write(pom)
    print(f'aar-lock: wrote {len(out)} dependencies into {POM}')


if __name__ == '__main__':
    main()

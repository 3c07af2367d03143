#!/usr/bin/env python3
"""Partial build: finds the largest set of src/main/java files that compiles (javac, R from aapt), by
leaving out each file with an error and compiling again until none is left, then writes the files left out
into pom.xml between the <!-- excludes:begin --> and <!-- excludes:end --> markers.
Usage: python3 build/prune.py [PROJECT_DIR]   (run `mvn -q generate-sources dependency:build-classpath
-Dmdep.outputFile=target/cp.txt` in that folder first)."""
import os, re, subprocess, sys, tempfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
os.chdir(root)
out = tempfile.mkdtemp(prefix='prune-')
os.makedirs(out + '/r')
S, P = [], []
for d in sorted(os.listdir('target/aarx')):
    res = os.path.join('target/aarx', d, 'res')
    if os.path.isdir(res) and os.listdir(res):
        S += ['-S', res]
        P.append(re.search(r'package="([^"]*)"', open(os.path.join('target/aarx', d, 'AndroidManifest.xml')).read()).group(1))
subprocess.run(['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + S +
               ['--auto-add-overlay', '--extra-packages', ':'.join(P), '-I',
                '/usr/share/android-framework-res/framework-res.apk', '-J', out + '/r'], check=True)
cp = [j for j in open('target/cp.txt').read().strip().split(':') if j.endswith('.jar')]
cp += [os.path.join('target/aarx', d, 'classes.jar') for d in sorted(os.listdir('target/aarx'))
       if os.path.exists(os.path.join('target/aarx', d, 'classes.jar'))]
main = sorted(os.path.join(dp, f) for dp, dn, fn in os.walk('src/main/java') for f in fn if f.endswith('.java'))
fixed = sorted(os.path.join(dp, f) for base in ('stubs/java', out + '/r') for dp, dn, fn in os.walk(base)
               for f in fn if f.endswith('.java'))
keep = list(main)
while True:
    with open(out + '/files.txt', 'w') as f:
        f.write('\n'.join(keep + fixed))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-proc:none', '-Xmaxerrs',
                        '100000', '-sourcepath', '', '-implicit:none', '-cp', ':'.join(cp), '-d', out + '/c',
                        '@' + out + '/files.txt'], capture_output=True, text=True)
    bad = set(m for m in re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M))
    if r.returncode == 0:
        break
    stubs_bad = [b for b in bad if not b.startswith('src/main/java/')]
    if stubs_bad or not bad:
        print(r.stderr[-3000:])
        sys.exit('stubs/ or R do not compile')
    keep = [k for k in keep if k not in bad]
    print('left out', len(bad), 'more; compiling', len(keep), file=sys.stderr)
left = [m[len('src/main/java/'):] for m in main if m not in keep]
pom = open('pom.xml').read()
block = ''.join('              <exclude>%s</exclude>\n' % l for l in left)
pom = re.sub(r'(<!-- excludes:begin -->\n).*?(\s*<!-- excludes:end -->)', lambda m: m.group(1) + block.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('compiles: %d of %d files; left out: %d' % (len(keep), len(main), len(left)))

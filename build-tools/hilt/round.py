#!/usr/bin/env python3
"""Compile rounds over candidate files (paths relative to src/main/java) against target/classes:
kotlinc (Kotlin candidates, Java candidates as sources), then javac; drop failing files and files that name
their classes; repeat until clean. Usage: round.py CANDIDATES OUT [FORCE_OUT_LIST]"""
import os, re, subprocess, sys, shutil
ROOT=os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','..'))
SRC=ROOT+'/src/main/java'
cands=[l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
OUT=sys.argv[2]
forced=set(l.strip() for l in open(sys.argv[3])) if len(sys.argv)>3 else set()
cands=[c for c in cands if c not in forced]
jars=open(os.environ.get('JARS','/tmp/jars.txt')).read().strip()  # the pom's jars, ':'-joined
def info(f):
    t=open(os.path.join(SRC,f),errors='replace').read()
    m=re.search(r'^\s*package\s+([\w.]+)',t,re.M); pkg=m.group(1) if m else ''
    imps=set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',t,re.M))
    t2=re.sub(r'"(?:\\.|[^"\\])*"','""',t); t2=re.sub(r'//[^\n]*|/\*.*?\*/','',t2,flags=re.S)
    words=set(re.findall(r'(?<![\w.$])[A-Z]\w*',t2))
    name=os.path.basename(f).rsplit('.',1)[0]
    return pkg,imps,words,name
I={f:info(f) for f in cands}
rnd=0
removed_log=open(OUT+'.removed','w')
while True:
    rnd+=1
    d=f'{OUT}/r{rnd}'; shutil.rmtree(d,ignore_errors=True); os.makedirs(d+'/k'); os.makedirs(d+'/j')
    inb=[l.strip() for l in os.popen(f"cd {ROOT}/target/app-src && find . -name '*.kt' | sed 's#^./##'")]
    open(d+'/k.args','w').write('\n'.join([os.path.join(SRC,c) for c in cands]+[os.path.join(SRC,c) for c in inb]+[l.strip() for l in os.popen(f"find {ROOT}/stubs -name '*.kt'")]))
    kts=[c for c in cands if c.endswith('.kt')]; jvs=[c for c in cands if c.endswith('.java')]
    bad=set()
    if kts:
        r=subprocess.run([os.path.join(os.path.dirname(os.path.abspath(__file__)),'kc.sh'),d+'/k',d+'/k.args'],capture_output=True,text=True)
        open(d+'/klog','w').write(r.stdout+r.stderr)
        for m in re.finditer('^(?:e: file://)?'+re.escape(SRC)+r'/(\S+?\.(?:kt|java)):\d+:\d+: error',r.stdout+r.stderr,re.M): bad.add(m.group(1))
        if r.returncode!=0 and not bad: print('kotlinc failed without file errors'); print((r.stdout+r.stderr)[-3000:]); sys.exit(1)
    if not bad and jvs:
        open(d+'/j.args','w').write('\n'.join(os.path.join(SRC,c) for c in jvs))
        r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-d',d+'/j','-cp',f'{d}/k:{ROOT}/target/classes:{jars}','@'+d+'/j.args'],capture_output=True,text=True)
        open(d+'/jlog','w').write(r.stdout+r.stderr)
        for m in re.finditer('^'+re.escape(SRC)+r'/(\S+?\.java):\d+: error',r.stdout+r.stderr,re.M): bad.add(m.group(1))
        if r.returncode!=0 and not bad: print('javac failed'); print((r.stdout+r.stderr)[-3000:]); sys.exit(1)
    print(f'round {rnd}: {len(cands)} files, {len(bad)} failing', flush=True)
    if not bad: break
    # propagate: files naming a class of a removed file
    rem=set(bad); frontier=set(bad)
    while frontier:
        new=set()
        for g in frontier:
            gp,_,_,gn=I[g]
            for f in cands:
                if f in rem: continue
                fp,fi,fw,_=I[f]
                if gn in fw and any(i.endswith('.'+gn) and i!=gp+'.'+gn for i in fi): continue
                if gn in fw and (fp==gp or gp+'.'+gn in fi or gp+'.*' in fi or any(i.startswith(gp+'.'+gn+'.') for i in fi)): new.add(f)
        rem|=new; frontier=new
    for f in sorted(rem): removed_log.write(f'{rnd}\t{"own" if f in bad else "dep"}\t{f}\n')
    removed_log.flush()
    cands=[c for c in cands if c not in rem]
open(OUT+'.ok','w').write('\n'.join(cands)+'\n')
print('compiled', len(cands))

// Writes config/DaggerBaseApplication_HiltComponents_SingletonC.java from the compiled classes (read with ASM), in
// the shape Dagger generates: no annotation processor runs in this build. From the repository root, after a build:
//   java [-DmiDir=src/main/java] -cp asm-9.x.jar build-tools/hilt/HiltGen.java target/classes \
//     src/main/java/com/velvadex/android/config/BaseApplication_ComponentTreeDeps.java \
//     src/main/java/com/velvadex/android/config/DaggerBaseApplication_HiltComponents_SingletonC.java NEW_CLASSES
// NEW_CLASSES lists (one internal name a line) the classes written after the first commit, whose modules and entry
// points the tree-deps file cannot name: git diff --name-only --diff-filter=A FIRST HEAD -- src/main/java stubs,
// without the source root and the extension. -DmiDir writes the members injectors Dagger would have written for
// package-private @Inject fields. What could not be bound goes to /tmp/hiltgen-report.txt (-Dreport=...).
import org.objectweb.asm.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class HiltGen {
    // ---------------------------------------------------------------- model
    static class Ann { String desc; Map<String,Object> vals = new LinkedHashMap<>(); Ann(String d){desc=d;} String type(){return desc.substring(1,desc.length()-1);} }
    /**
     * pAnns gets one list per descriptor parameter when the method is loaded, so index i always
     * exists even for unannotated parameters; owner lets moduleRef tell companion methods from the
     * module's own.
     */
    static class MethodInfo { String name, desc, sig; int access; List<Ann> anns = new ArrayList<>(); List<List<Ann>> pAnns = new ArrayList<>(); ClassInfo owner; }
    static class FieldInfo { String name, desc, sig; int access; List<Ann> anns = new ArrayList<>(); }
    /**
     * ann(t) returns the first annotation whose internal name equals t, or null when the class has
     * none.
     */
    static class ClassInfo { String name, sup, sig; String[] itfs; int access; List<Ann> anns = new ArrayList<>(); List<MethodInfo> methods = new ArrayList<>(); List<FieldInfo> fields = new ArrayList<>();
        Ann ann(String t){ for(Ann a:anns) if(a.type().equals(t)) return a; return null; } }
    /**
     * Keyed by internal name; a later class file with the same name replaces the earlier one.
     * javaName, internalOf and classPublic all depend on what is in here.
     */
    static Map<String, ClassInfo> classes = new HashMap<>();

    /**
     * Skipping code, frames and debug info means only declarations and annotations are recorded,
     * which is all the binding logic reads.
     */
    static void load(Path p) throws IOException {
        ClassReader cr = new ClassReader(Files.readAllBytes(p));
        ClassInfo ci = new ClassInfo();
        cr.accept(new ClassVisitor(Opcodes.ASM9) {
            public void visit(int v, int acc, String name, String sig, String sup, String[] itfs) { ci.name=name; ci.access=acc; ci.sup=sup; ci.itfs=itfs; ci.sig=sig; }
            public AnnotationVisitor visitAnnotation(String d, boolean vis) { Ann a=new Ann(d); ci.anns.add(a); return annV(a.vals); }
            public FieldVisitor visitField(int acc, String n, String d, String s, Object v) { FieldInfo f=new FieldInfo(); f.name=n; f.desc=d; f.sig=s; f.access=acc; ci.fields.add(f);
                return new FieldVisitor(Opcodes.ASM9){ public AnnotationVisitor visitAnnotation(String ad, boolean vis){ Ann a=new Ann(ad); f.anns.add(a); return annV(a.vals);} }; }
            public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] ex) { MethodInfo m=new MethodInfo(); m.name=n; m.desc=d; m.sig=s; m.access=acc; m.owner=ci; ci.methods.add(m);
                // Pre-fills one empty list per descriptor argument so parameter annotations can be
                // stored by index.
                int np = Type.getArgumentTypes(d).length; for(int i=0;i<np;i++) m.pAnns.add(new ArrayList<>());
                return new MethodVisitor(Opcodes.ASM9){
                    public AnnotationVisitor visitAnnotation(String ad, boolean vis){ Ann a=new Ann(ad); m.anns.add(a); return annV(a.vals);}
                    int shift = 0;
                    // The annotable count can be smaller than the descriptor count; shift moves
                    // indices to the right. Example: np=3 and c=2 give shift 1, so annotation
                    // index 0 lands in slot 1.
                    public void visitAnnotableParameterCount(int c, boolean vis){ shift = np - c; }
                    // Indices that still fall outside the descriptor after shifting are dropped
                    // rather than stored.
                    public AnnotationVisitor visitParameterAnnotation(int i, String ad, boolean vis){ Ann a=new Ann(ad); int k=i+shift; if(k>=0&&k<np) m.pAnns.get(k).add(a); return annV(a.vals);} }; }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES | ClassReader.SKIP_DEBUG);
        classes.put(ci.name, ci);
    }
    /**
     * Records annotation values into vals: plain values as given (class literals arrive as ASM
     * Type objects, which later code tests with instanceof), enum constants as their constant name
     * and arrays as a List.
     */
    static AnnotationVisitor annV(Map<String,Object> vals) {
        return new AnnotationVisitor(Opcodes.ASM9) {
            public void visit(String n, Object v){ vals.put(n==null?"value":n, v); }
            public void visitEnum(String n, String d, String v){ vals.put(n, v); }
            public AnnotationVisitor visitArray(String n){ List<Object> l=new ArrayList<>(); vals.put(n,l); return new AnnotationVisitor(Opcodes.ASM9){
                public void visit(String x, Object v){ l.add(v);} public void visitEnum(String x,String d,String v){l.add(v);} }; }
            // Nested annotation values are ignored; returning null makes ASM skip them.
            public AnnotationVisitor visitAnnotation(String n, String d){ return null; }
        };
    }

    // ---------------------------------------------------------------- components
    enum C { S("SingletonC","singletonCImpl",null), AR("ActivityRetainedC","activityRetainedCImpl",S), A("ActivityC","activityCImpl",AR),
        /**
         * Each component pairs its generated class name and the reference name used in emitted
         * code with its parent: S is the root, AR and SVC sit under S, A and VM under AR, F and V
         * under A, VWF under F.
         */
        F("FragmentC","fragmentCImpl",A), VM("ViewModelC","viewModelCImpl",AR), SVC("ServiceC","serviceCImpl",S), V("ViewC","viewCImpl",A), VWF("ViewWithFragmentC","viewWithFragmentCImpl",F);
        /**
         * cls appends "Impl", so "SingletonC" becomes "SingletonCImpl".
         */
        final String cls, ref; final C parent; C(String c, String r, C p){cls=c+"Impl"; ref=r; parent=p;}
        /**
         * Root-first path to this component, e.g. F.chain() is [S, AR, A, F]; emission turns it
         * into SwitchingProvider constructor arguments.
         */
        List<C> chain(){ List<C> l=new ArrayList<>(); for(C c=this;c!=null;c=c.parent) l.add(0,c); return l; }
        /**
         * True when o is this component or one of its ancestors, meaning a binding homed in o can
         * be used here. F sees S, but VM does not see A.
         */
        boolean sees(C o){ for(C c=this;c!=null;c=c.parent) if(c==o) return true; return false; } }
    static final Map<String,C> COMP = Map.of("dagger/hilt/components/SingletonComponent",C.S, "dagger/hilt/android/components/ApplicationComponent",C.S,
        "dagger/hilt/android/components/ActivityRetainedComponent",C.AR, "dagger/hilt/android/components/ActivityComponent",C.A,
        "dagger/hilt/android/components/FragmentComponent",C.F, "dagger/hilt/android/components/ViewModelComponent",C.VM,
        "dagger/hilt/android/components/ServiceComponent",C.SVC, "dagger/hilt/android/components/ViewComponent",C.V,
        "dagger/hilt/android/components/ViewWithFragmentComponent",C.VWF);
    /**
     * Maps a scope annotation to the component that owns scoped bindings; both Singleton variants
     * map to S.
     */
    static final Map<String,C> SCOPE = Map.of("javax/inject/Singleton",C.S, "jakarta/inject/Singleton",C.S, "dagger/hilt/android/scopes/ActivityRetainedScoped",C.AR,
        "dagger/hilt/android/scopes/ActivityScoped",C.A, "dagger/hilt/android/scopes/FragmentScoped",C.F, "dagger/hilt/android/scopes/ViewModelScoped",C.VM,
        "dagger/hilt/android/scopes/ServiceScoped",C.SVC, "dagger/hilt/android/scopes/ViewScoped",C.V);

    // ---------------------------------------------------------------- types
    // A type is printed in Java source form; its key form drops wildcards and boxes primitives.
    static class T { String raw; List<T> args = new ArrayList<>(); int wild; /*0 none, 1 extends, 2 super, 3 ?*/ T bound; int dims; char prim; String tvar;
        /**
         * Type variables print as Object because the generated code has no type parameters to
         * refer to.
         */
        String src(){ if(wild==3) return "?"; if(wild==1) return "? extends "+bound.src(); if(wild==2) return "? super "+bound.src();
            String b = prim!=0 ? primName(prim) : tvar!=null ? "Object" : javaName(raw) + (args.isEmpty()?"":"<"+args.stream().map(T::src).collect(Collectors.joining(", "))+">");
            return b + "[]".repeat(dims); }
        String key(){ if(wild==3) return "java.lang.Object"; if(wild!=0) return bound.key();
            String b = prim!=0 ? (dims>0?primName(prim):boxName(prim)) : tvar!=null ? "java.lang.Object" : javaName(raw) + (args.isEmpty()?"":"<"+args.stream().map(T::key).collect(Collectors.joining(", "))+">");
            return b + "[]".repeat(dims); }
        /**
         * Drops all type arguments; used for casts and for field types the generated code cannot
         * spell generically.
         */
        String erasure(){ if(wild!=0) return bound==null?"Object":bound.erasure(); return (prim!=0?primName(prim):tvar!=null?"Object":javaName(raw))+"[]".repeat(dims); }
        boolean generic(){ return !args.isEmpty(); } }
    /**
     * The default arm yields "void", which covers the V descriptor.
     */
    static String primName(char c){ return switch(c){case 'Z'->"boolean";case 'B'->"byte";case 'C'->"char";case 'S'->"short";case 'I'->"int";case 'J'->"long";case 'F'->"float";case 'D'->"double";default->"void";}; }
    static String boxName(char c){ return switch(c){case 'Z'->"java.lang.Boolean";case 'B'->"java.lang.Byte";case 'C'->"java.lang.Character";case 'S'->"java.lang.Short";case 'I'->"java.lang.Integer";case 'J'->"java.lang.Long";case 'F'->"java.lang.Float";case 'D'->"java.lang.Double";default->"void";}; }
    /**
     * '$' turns into '.' only where the prefix is a loaded class, peeling from the right: a/B$C
     * with a/B loaded gives a.B.C, but if a/B is unknown the result stays a.B$C.
     */
    static String javaName(String internal){
        int i;
        StringBuilder out = new StringBuilder();
        // nested classes: a '$' whose prefix is a known class becomes '.'
        String cur = internal;
        List<String> parts = new ArrayList<>();
        // The > 0 test leaves a '$' at position 0 alone.
        while((i=cur.lastIndexOf('$'))>0 && classes.containsKey(cur.substring(0,i))) { parts.add(0, cur.substring(i+1)); cur = cur.substring(0,i); }
        out.append(cur.replace('/','.')); for(String p:parts) out.append('.').append(p);
        return out.toString(); }
    /**
     * Shared cursor for the signature parser; parseSig and paramTypes reset both, so one parse
     * must finish before the next starts.
     */
    static int pos; static String s;
    static T parseSig(String sig){ s=sig; pos=0; return parseT(); }
    /**
     * Recursive descent over one JVM signature type starting at pos; on return pos sits just after
     * the type.
     */
    static T parseT(){
        T t=new T(); char c=s.charAt(pos);
        // '*' is an unbounded wildcard and has no bound.
        if(c=='*'){pos++; t.wild=3; return t;}
        // '+' is ? extends and '-' is ? super; the bound is parsed recursively.
        if(c=='+'||c=='-'){pos++; t.wild=c=='+'?1:2; t.bound=parseT(); return t;}
        while(s.charAt(pos)=='['){t.dims++; pos++;}
        c=s.charAt(pos);
        if(c=='L'){ pos++; StringBuilder nm=new StringBuilder();
            while(true){ char d=s.charAt(pos);
                if(d=='<'){ pos++; t.args.clear(); while(s.charAt(pos)!='>') t.args.add(parseT()); pos++; }
                else if(d=='.'){ nm.append('$'); pos++; }
                else if(d==';'){ pos++; break; }
                else { nm.append(d); pos++; } }
            t.raw=nm.toString(); return t; }
        // A type variable runs from 'T' to the next ';'; only its name is kept.
        if(c=='T'){ int e=s.indexOf(';',pos); t.tvar=s.substring(pos+1,e); pos=e+1; return t; }
        // Any remaining single character is a primitive base type.
        t.prim=c; pos++; return t; }
    /**
     * Prefers the generic signature, but falls back to the erased descriptor when the two disagree
     * on count, so the list always lines up with pAnns, which is sized from the descriptor.
     */
    static List<T> paramTypes(MethodInfo m){
        List<T> out=new ArrayList<>();
        // Jumping to the first '(' skips any formal type parameters at the start of the method
        // signature.
        if(m.sig!=null){ String sg=m.sig; int st=sg.indexOf('('); s=sg; pos=st+1; while(s.charAt(pos)!=')') out.add(parseT()); 
            int n = Type.getArgumentTypes(m.desc).length; if(out.size()==n) return out; out.clear(); }
        for(Type ty:Type.getArgumentTypes(m.desc)) out.add(parseSig(ty.getDescriptor()));
        return out; }
    /**
     * Everything after ')' is the return type; parseT stops after that one type.
     */
    static T returnType(MethodInfo m){ if(m.sig!=null){ String sg=m.sig; return parseSig(sg.substring(sg.indexOf(')')+1)); } return parseSig(Type.getReturnType(m.desc).getDescriptor()); }
    static T fieldType(FieldInfo f){ return parseSig(f.sig!=null?f.sig:f.desc); }

    // ---------------------------------------------------------------- keys and requests
    static Set<String> qualifiers = new HashSet<>(Set.of("javax/inject/Named","jakarta/inject/Named","dagger/hilt/android/qualifiers/ApplicationContext","dagger/hilt/android/qualifiers/ActivityContext"));
    static Set<String> mapKeys = new HashSet<>(Set.of("dagger/multibindings/ClassKey","dagger/multibindings/StringKey","dagger/multibindings/IntKey","dagger/multibindings/LongKey","dagger/multibindings/LazyClassKey"));
    static String qual(List<Ann> anns){ for(Ann a:anns) if(qualifiers.contains(a.type())) return "@"+a.type().replace('/','.')+(a.vals.isEmpty()?"":a.vals.toString()); return null; }
    enum Kind { INSTANCE, PROVIDER, LAZY, PROVIDER_OF_LAZY }
    /**
     * key is the optional qualifier, a space, then the unwrapped type's key; kind records how the
     * caller wants the value delivered.
     */
    static class Req { String key; T type; Kind kind; String qual; }
    /**
     * Unwraps Provider<T>, Lazy<T> and Provider<Lazy<T>>, and wildcards at each level, so the key
     * names the underlying type. Provider<? extends p.Foo> gives kind PROVIDER and key "p.Foo".
     */
    static Req request(T t, List<Ann> anns){
        Req r=new Req(); r.qual=qual(anns); r.kind=Kind.INSTANCE;
        if(t.wild!=0 && t.bound!=null) t=t.bound;
        if(t.raw!=null && t.args.size()==1 && (t.raw.equals("javax/inject/Provider")||t.raw.equals("dagger/internal/Provider")||t.raw.equals("jakarta/inject/Provider"))){ r.kind=Kind.PROVIDER; t=t.args.get(0); if(t.wild!=0&&t.bound!=null) t=t.bound;
            if(t.raw!=null && t.raw.equals("dagger/Lazy") && t.args.size()==1){ r.kind=Kind.PROVIDER_OF_LAZY; t=t.args.get(0); } }
        else if(t.raw!=null && t.args.size()==1 && t.raw.equals("dagger/Lazy")){ r.kind=Kind.LAZY; t=t.args.get(0); }
        if(t.wild!=0 && t.bound!=null) t=t.bound;
        r.type=t; r.key=(r.qual==null?"":r.qual+" ")+t.key(); return r; }

    // ---------------------------------------------------------------- bindings
    enum BK { INJECT, PROVIDES, BINDS, BUILTIN, MAP, SET, ASSISTED_FACTORY }
    /**
     * home is the component whose class gets the accessor; id is the index in that component's
     * byHome list and the SwitchingProvider case number; resolving marks a binding still on the
     * resolve stack.
     */
    static class Binding { String key; BK kind; T type; C home; C scope; boolean broken; String why;
        ClassInfo cls; MethodInfo method; ClassInfo module; C moduleComp; List<Req> deps = new ArrayList<>(); String builtin; String name;
        String target; List<Binding> contributions = new ArrayList<>(); /* map/set */ Object mapKey; boolean providerValues; boolean elements; int id=-1; boolean resolving; }
    /**
     * When a key has several entries the first wins and resolve reports a duplicate.
     */
    static Map<String, List<Binding>> explicit = new HashMap<>();      // key -> provides/binds/builtin
    /**
     * Keys are "MAP " or "SET " followed by the optional qualifier and the value or element key.
     */
    static Map<String, List<Binding>> contributions = new HashMap<>(); // multibinding element key -> contributions
    static Set<String> declaredMultibinds = new HashSet<>();
    /**
     * Memo of every key looked up, including broken placeholders, so each key is resolved once.
     */
    static Map<String, Binding> resolved = new HashMap<>();
    static List<String> report = new ArrayList<>();
    /**
     * View-model internal name to the request key used for it.
     */
    static Map<String,String> vmReqs = new HashMap<>();
    /**
     * Module plus component pairs already registered by addModule.
     */
    static Set<String> MOD_SEEN = new HashSet<>();
    /**
     * Parallel stacks of keys currently being resolved and the kind of request that reached each
     * one.
     */
    static List<String> STACK = new ArrayList<>();
    static List<Kind> KINDS = new ArrayList<>();

    static boolean isPublic(int acc){ return (acc & Opcodes.ACC_PUBLIC)!=0; }
    static boolean isStatic(int acc){ return (acc & Opcodes.ACC_STATIC)!=0; }
    static String cap(String n){ return Character.toUpperCase(n.charAt(0))+n.substring(1); }
    static String low(String n){ return Character.toLowerCase(n.charAt(0))+n.substring(1); }
    /**
     * Drops the package and any outer class names: a/B$C gives C.
     */
    static String simple(String internal){ String n=internal.substring(internal.lastIndexOf('/')+1); n=n.substring(n.lastIndexOf('$')+1); return n; }
    /**
     * Unknown classes count as public; a nested class is public only if it and every loaded outer
     * class are public.
     */
    static boolean classPublic(String internal){ ClassInfo c=classes.get(internal); if(c==null) return true; if(!isPublic(c.access)) return false;
        int i=internal.lastIndexOf('$'); return i<0 || !classes.containsKey(internal.substring(0,i)) || classPublic(internal.substring(0,i)); }

    static C scopeOf(List<Ann> anns){ for(Ann a:anns){ C c=SCOPE.get(a.type()); if(c!=null) return c;
            // a scope annotated @AliasOf(X) is X's scope
            ClassInfo sc=classes.get(a.type()); Ann alias=sc==null?null:sc.ann("dagger/hilt/migration/AliasOf");
            // Only the first class in the alias value is checked, and only if it is itself a known
            // scope.
            if(alias!=null && alias.vals.get("value") instanceof List<?> l && !l.isEmpty()){ C ac=SCOPE.get(((Type)l.get(0)).getInternalName()); if(ac!=null) return ac; } }
        return null; }
    static Ann mapKeyOf(List<Ann> anns){ for(Ann a:anns) if(mapKeys.contains(a.type())) return a; return null; }
    static boolean has(List<Ann> anns, String t){ for(Ann a:anns) if(a.type().equals(t)) return true; return false; }

    /**
     * Registers one module's bindings for comp, first following its includes into the same
     * component. The seen set stops both repeats and include cycles.
     */
    static void addModule(ClassInfo mod, C comp, Set<String> seen){
        if(!seen.add(mod.name+comp)) return;
        Ann m = mod.ann("dagger/Module");
        if(m!=null && m.vals.get("includes") instanceof List<?> inc) for(Object o:inc){ ClassInfo ic=classes.get(((Type)o).getInternalName()); if(ic!=null) addModule(ic, comp, seen); }
        List<MethodInfo> ms = new ArrayList<>(mod.methods);
        // Methods on a Kotlin companion object are merged in, so @Provides declared there register
        // as the module's own.
        ClassInfo companion = classes.get(mod.name+"$Companion");
        if(companion!=null) ms.addAll(companion.methods);
        for(MethodInfo mi: ms){
            boolean prov=has(mi.anns,"dagger/Provides"), binds=has(mi.anns,"dagger/Binds"), multi=has(mi.anns,"dagger/multibindings/Multibinds");
            if(!prov && !binds && !multi) continue;
            T rt=returnType(mi); String q=qual(mi.anns);
            String key=(q==null?"":q+" ")+rt.key();
            // @Multibinds only declares that the key may be empty; no binding is made.
            if(multi){ declaredMultibinds.add(key); continue; }
            Binding b=new Binding(); b.kind=prov?BK.PROVIDES:BK.BINDS; b.method=mi; b.module=mod; b.moduleComp=comp; b.type=rt; b.scope=scopeOf(mi.anns);
            // Each parameter becomes a request; for @Binds the one parameter is the implementation
            // being aliased.
            List<T> pts=paramTypes(mi); for(int i=0;i<pts.size();i++) b.deps.add(request(pts.get(i), mi.pAnns.get(i)));
            boolean intoMap=has(mi.anns,"dagger/multibindings/IntoMap"), intoSet=has(mi.anns,"dagger/multibindings/IntoSet"), elems=has(mi.anns,"dagger/multibindings/ElementsIntoSet");
            // An @IntoMap method without a recognised map key is reported and skipped.
            if(intoMap){ Ann mk=mapKeyOf(mi.anns); if(mk==null){ report.add("map binding without key "+mod.name+"."+mi.name); continue; }
                // The map key's Java type follows its value: a Type gives Class<?>, a String gives
                // String, anything else Object.
                b.mapKey=mk.vals.get("value"); String kt = mk.vals.get("value") instanceof Type ? "java.lang.Class<?>" : mk.vals.get("value") instanceof String ? "java.lang.String" : "java.lang.Object";
                // The contribution key uses only the value type, e.g. "MAP p.V", so the map's key
                // type does not separate contributions.
                b.key="MAP "+(q==null?"":q+" ")+rt.key(); b.name=kt; contributions.computeIfAbsent(b.key,k->new ArrayList<>()).add(b); }
            else if(intoSet||elems){ b.elements=elems; b.key="SET "+(q==null?"":q+" ")+(elems? rt.args.get(0).key(): rt.key()); contributions.computeIfAbsent(b.key,k->new ArrayList<>()).add(b); }
            else { b.key=key; explicit.computeIfAbsent(key,k->new ArrayList<>()).add(b); }
        }
    }

    /**
     * key must match the exact string request() would produce; the dotted type is turned into a
     * class signature. Built-ins live in explicit with a fixed home.
     */
    static Binding builtin(C c, String key, String expr, String type){
        Binding b=new Binding(); b.kind=BK.BUILTIN; b.key=key; b.home=c; b.builtin=expr; b.type=parseSig("L"+type.replace('.','/')+";"); explicit.computeIfAbsent(key,k->new ArrayList<>()).add(b); return b; }

    static Binding resolve(String key, Req r){
        Binding b = resolved.get(key);
        // A revisit while still resolving is a cycle only if every request since the first visit
        // was INSTANCE. A -> B -> A is reported, but if B asked for Provider<A> the stack holds
        // PROVIDER and nothing is reported.
        if(b!=null){ if(b.resolving && r!=null && r.kind==Kind.INSTANCE && STACK.indexOf(key)>=0 && !KINDS.subList(STACK.indexOf(key)+1, KINDS.size()).stream().anyMatch(k->k!=Kind.INSTANCE)){ int i=STACK.indexOf(key); report.add("CYCLE "+String.join(" -> ", STACK.subList(Math.max(i,0), STACK.size()))+" -> "+key); } return b; }
        List<Binding> ex = explicit.get(key);
        // Duplicates are reported but resolution goes on with the first entry.
        if(ex!=null){ if(ex.size()>1) report.add("duplicate binding "+key+" from "+ex.stream().map(x->x.module==null?"builtin":x.module.name).collect(Collectors.toList()));
            b=ex.get(0); }
        else if(key.startsWith("java.util.Map<") || key.contains(" java.util.Map<")) b = mapBinding(key);
        else if(key.startsWith("java.util.Set<") || key.contains(" java.util.Set<")) b = setBinding(key);
        else if(!key.contains("@") && !key.contains(" ")) b = injectBinding(key, r);
        // An unresolvable key gets a broken placeholder with no home, stored so later requests
        // don't search again.
        if(b==null){ b=new Binding(); b.key=key; b.broken=true; b.why="missing binding "+key; resolved.put(key,b); return b; }
        // Stored before the dependencies are walked, so a recursive request for the same key hits
        // the memo instead of looping.
        resolved.put(key,b); b.key=key; b.resolving=true; STACK.add(key); KINDS.add(r==null?Kind.INSTANCE:r.kind);
        // Provisional home: the scope, else the module's component, else a built-in's fixed home,
        // else S.
        C home = b.scope!=null ? b.scope : b.moduleComp!=null ? b.moduleComp : b.home!=null ? b.home : C.S;
        // Built-ins have no dependencies to check.
        if(b.kind!=BK.BUILTIN){
            List<Binding> depBs = new ArrayList<>();
            // A broken dependency breaks this binding; why keeps the first chain, e.g. "p.A <-
            // missing binding p.B".
            for(Req d:b.deps){ Binding db=resolve(d.key, d); depBs.add(db);
                if(db.broken && !b.broken){ b.broken=true; b.why=key+" <- "+db.why; } }
            for(Binding c2:b.contributions) { for(Req d:c2.deps){ Binding db=resolve(d.key,d); depBs.add(db); if(db.broken&&!b.broken){b.broken=true;b.why=key+" <- "+db.why;} } }
            if(b.kind==BK.INJECT) for(Req d:membersReqs(b.cls)){ Binding db=resolve(d.key,d); depBs.add(db); if(db.broken&&!b.broken){b.broken=true;b.why=key+" <- "+db.why;} }
            // Unscoped @Inject, map and set bindings start at S and move down to the deepest
            // component among their contributions and dependencies; deps in A and F give F, while
            // deps in F and VM make it broken. Bindings with a fixed home must instead see every
            // dependency's home.
            if(b.scope==null && b.moduleComp==null && (b.kind==BK.INJECT || b.kind==BK.MAP || b.kind==BK.SET)){
                home = C.S; if(b.kind!=BK.INJECT) for(Binding c2:b.contributions) if(c2.moduleComp.sees(home)) home=c2.moduleComp;
                for(Binding db:depBs){ if(db.home==null) continue; if(db.home.sees(home)) home=db.home; else if(!home.sees(db.home) && !b.broken){ b.broken=true; b.why=key+": deps in "+home+" and "+db.home; } } }
            else for(Binding db:depBs){ if(db.home!=null && !home.sees(db.home) && !b.broken){ b.broken=true; b.why=key+" in "+home+" needs "+db.key+" of "+db.home; } }
        }
        // Pops this key from both stacks so later requests see it as finished.
        b.home=home; b.resolving=false; STACK.remove(STACK.size()-1); KINDS.remove(KINDS.size()-1); return b; }

    /**
     * Returns null for arrays, unknown classes or classes with no usable constructor, which
     * resolve treats as a missing binding.
     */
    static Binding injectBinding(String key, Req r){
        if(r==null || r.type.raw==null || r.type.dims>0) return null;
        ClassInfo ci=classes.get(r.type.raw); if(ci==null) return null;
        // If several constructors carry @Inject, the last one listed wins.
        MethodInfo ctor=null; for(MethodInfo m:ci.methods) if(m.name.equals("<init>") && has(m.anns,"javax/inject/Inject")) ctor=m;
        ClassInfo factory=classes.get(ci.name+"_Factory");
        // Without an @Inject annotation, a static newInstance or new<Simple> method on the class's
        // _Factory that matches a constructor's parameters picks that constructor; abstract
        // classes and modules are excluded.
        if(ctor==null && factory!=null && (ci.access&Opcodes.ACC_ABSTRACT)==0 && ci.ann("dagger/Module")==null) for(MethodInfo fm:factory.methods) if((fm.name.equals("newInstance") || fm.name.equals("new"+simple(ci.name))) && isStatic(fm.access))
            for(MethodInfo m:ci.methods) if(m.name.equals("<init>") && sameParams(m, fm)) ctor=m;   // the committed factory shows an @Inject constructor
        // An @AssistedInject class cannot be requested directly, so it becomes a broken binding.
        if(ctor==null){ for(MethodInfo m:ci.methods) if(m.name.equals("<init>") && has(m.anns,"dagger/assisted/AssistedInject")) { Binding b=new Binding(); b.broken=true; b.why="assisted inject "+key; b.key=key; return b; }
            if(ci.ann("dagger/assisted/AssistedFactory")!=null) return assistedFactory(key, ci);
            return null; }
        // Scope comes from the class's own annotations.
        Binding b=new Binding(); b.kind=BK.INJECT; b.cls=ci; b.method=ctor; b.type=r.type; b.scope=scopeOf(ci.anns);
        List<T> pts=paramTypes(ctor); for(int i=0;i<pts.size();i++) b.deps.add(request(pts.get(i), ctor.pAnns.get(i)));
        return b; }

    static Binding assistedFactory(String key, ClassInfo fac){
        ClassInfo impl = classes.get(fac.name+"_Impl");
        Binding b=new Binding(); b.key=key; b.kind=BK.ASSISTED_FACTORY; b.cls=fac; b.type=parseSig("L"+fac.name+";");
        if(impl==null){ b.broken=true; b.why="no "+fac.name+"_Impl"; return b; }
        // the factory's create method returns the assisted class; its _Factory takes the non-assisted dependencies
        MethodInfo cm=null; for(MethodInfo m:fac.methods) if((m.access&Opcodes.ACC_ABSTRACT)!=0 && (m.access&Opcodes.ACC_BRIDGE)==0) cm=m;
        // The target is the return type of the last abstract non-bridge method; with none it is
        // the factory name minus a trailing "_AssistedFactory".
        String target = cm==null ? fac.name.replaceAll("_AssistedFactory$","") : Type.getReturnType(cm.desc).getInternalName(); ClassInfo tc=classes.get(target);
        MethodInfo ctor=null; if(tc!=null) for(MethodInfo m:tc.methods) if(m.name.equals("<init>") && has(m.anns,"dagger/assisted/AssistedInject")) ctor=m;
        // Fails if the target is not loaded, has no @AssistedInject constructor or lacks a
        // _Factory class.
        if(ctor==null || classes.get(target+"_Factory")==null){ b.broken=true; b.why="assisted target of "+fac.name; return b; }
        // Only non-@Assisted constructor parameters become dependencies; the rest are supplied by
        // the caller at create time.
        List<T> pts=paramTypes(ctor); for(int i=0;i<pts.size();i++) if(!has(ctor.pAnns.get(i),"dagger/assisted/Assisted")) b.deps.add(request(pts.get(i), ctor.pAnns.get(i)));
        b.cls=fac; b.target=target; return b; }

    /**
     * The key string is parsed back into a type. "java.util.Map<java.lang.String,
     * javax.inject.Provider<p.V>>" looks up "MAP p.V" with providerValues set, so plain and
     * Provider-valued maps share contributions.
     */
    static Binding mapBinding(String key){
        // Map<K, V> or Map<K, Provider<V>>
        int sp = key.indexOf("java.util.Map<"); String q = key.substring(0, sp).trim();
        T mt = parseKeyType(key.substring(sp));
        if(mt==null || mt.args.size()!=2) return null;
        T v = mt.args.get(1); boolean prov=false;
        if(v.raw!=null && (v.raw.equals("javax/inject/Provider")||v.raw.equals("dagger/internal/Provider")||v.raw.equals("jakarta/inject/Provider")) && v.args.size()==1){ prov=true; v=v.args.get(0); }
        String ck = "MAP "+(q.isEmpty()?"":q+" ")+v.key();
        List<Binding> cs = contributions.getOrDefault(ck, List.of());
        // With no contributions the map exists only if @Multibinds declared it, using the
        // non-Provider value form; otherwise null means missing.
        if(cs.isEmpty() && !declaredMultibinds.contains((q.isEmpty()?"":q+" ")+"java.util.Map<"+mt.args.get(0).key()+", "+v.key()+">")) return null;
        Binding b=new Binding(); b.kind=BK.MAP; b.type=mt; b.providerValues=prov; b.contributions=new ArrayList<>(cs); return b; }
    static Binding setBinding(String key){
        int sp = key.indexOf("java.util.Set<"); String q = key.substring(0, sp).trim();
        T st = parseKeyType(key.substring(sp)); if(st==null||st.args.size()!=1) return null;
        String ck = "SET "+(q.isEmpty()?"":q+" ")+st.args.get(0).key();
        List<Binding> cs = contributions.getOrDefault(ck, List.of());
        if(cs.isEmpty() && !declaredMultibinds.contains(key)) return null;
        Binding b=new Binding(); b.kind=BK.SET; b.type=st; b.contributions=new ArrayList<>(cs); return b; }
    // parse "java.util.Map<a.B, c.D<e.F>>" back into a T
    static T parseKeyType(String k){ StringBuilder sb=new StringBuilder(); toSig(k.trim(), sb); try { return parseSig(sb.toString()); } catch(Exception e){ return null; } }
    /**
     * Builds a class signature from a dotted key, splitting type arguments at top-level commas:
     * "java.util.Map<a.B, c.D<e.F>>" gives "Ljava/util/Map<La/B;Lc/D<Le/F;>;>;".
     */
    static void toSig(String k, StringBuilder sb){
        int lt=k.indexOf('<'); String base = lt<0?k:k.substring(0,lt);
        String internal = internalOf(base);
        sb.append('L').append(internal);
        if(lt>=0){ sb.append('<'); String inner=k.substring(lt+1,k.lastIndexOf('>')); int depth=0, st=0;
            // A virtual ',' after the last character flushes the final argument; depth keeps
            // commas inside nested <> from splitting.
            for(int i=0;i<=inner.length();i++){ char c= i<inner.length()?inner.charAt(i):','; if(c=='<')depth++; else if(c=='>')depth--; else if(c==','&&depth==0){ toSig(inner.substring(st,i).trim(), sb); st=i+1; } }
            sb.append('>'); }
        sb.append(';'); }
    /**
     * Tries the slash form first; if not loaded it tries each split point from the right as
     * outer$nested, so a.B.C gives a/B$C when that class is loaded.
     */
    static String internalOf(String dotted){ String cand=dotted.replace('.','/'); if(classes.containsKey(cand)) return cand;
        // nested classes
        String[] parts=dotted.split("\\."); for(int i=parts.length-1;i>0;i--){ String outer=String.join("/", Arrays.copyOfRange(parts,0,i)); String rest=String.join("$", Arrays.copyOfRange(parts,i,parts.length)); if(classes.containsKey(outer+"$"+rest)) return outer+"$"+rest; }
        // With no match the plain slash form is returned as is.
        return cand; }

    // Kotlin keeps a property's annotations (a qualifier without @field:) on a synthetic get<Name>$annotations method
    static List<Ann> fieldAnns(ClassInfo c, FieldInfo f){
        // Adds annotations from both synthetic holder names: field foo looks at getFoo$annotations
        // and foo$annotations.
        List<Ann> l=new ArrayList<>(f.anns);
        for(MethodInfo m:c.methods) if(m.name.equals("get"+cap(f.name)+"$annotations") || m.name.equals(f.name+"$annotations")) l.addAll(m.anns);
        return l; }
    static List<Req> membersReqs(ClassInfo ci){
        List<Req> out=new ArrayList<>();
        for(ClassInfo c=ci; c!=null; c=classes.get(c.sup)){
            for(FieldInfo f:c.fields) if(has(f.anns,"javax/inject/Inject")) out.add(request(fieldType(f), fieldAnns(c,f)));
            for(MethodInfo m:c.methods) if(!m.name.equals("<init>") && has(m.anns,"javax/inject/Inject")){ List<T> pts=paramTypes(m); for(int i=0;i<pts.size();i++) out.add(request(pts.get(i), m.pAnns.get(i))); }
        }
        return out; }

    // ---------------------------------------------------------------- emission
    static Map<C, List<Binding>> byHome = new EnumMap<>(C.class);
    /**
     * Identifiers already used in each component class, so generated method and field names never
     * collide.
     */
    static Map<C, Set<String>> names = new EnumMap<>(C.class);
    /**
     * Per-component text of injector helper methods, appended after the body.
     */
    static Map<C, StringBuilder> extra = new EnumMap<>(C.class);   // injector helpers, entry points
    /**
     * Entry-point interfaces each component class implements.
     */
    static Map<C, List<String>> itfs = new EnumMap<>(C.class);
    /**
     * Class internal name to injector helper name, one helper per class per component.
     */
    static Map<C, Map<String,String>> injectHelpers = new EnumMap<>(C.class);
    /**
     * Module class to field name for modules that need an instance.
     */
    static Map<C, Map<String,String>> moduleFields = new EnumMap<>(C.class);
    /**
     * Appends 2, 3, ... until the name is free: a taken "foo" becomes "foo2", then "foo3".
     */
    static String uniq(C c, String n){ Set<String> s=names.computeIfAbsent(c,k->new HashSet<>()); String r=n; int i=2; while(!s.add(r)) r=n+(i++); return r; }

    /**
     * Gives a binding its id in its home's list and a unique name, then places everything it
     * depends on. id is set before recursing, so the id >= 0 check stops both repeats and cycles.
     */
    static void place(Binding b){
        if(b.id>=0) return;
        List<Binding> l=byHome.computeIfAbsent(b.home,k->new ArrayList<>()); b.id=l.size(); l.add(b);
        String base = b.type.raw!=null ? low(simple(b.type.raw)) : "binding";
        // Map names follow the value type, unwrapping Provider: Map<Class<?>, Provider<p.Vm>>
        // gives "mapOfVm".
        if(b.kind==BK.MAP) base="mapOf"+cap(simple(b.type.args.get(1).raw==null?"Object":(b.providerValues? b.type.args.get(1).args.get(0).raw: b.type.args.get(1).raw)));
        if(b.kind==BK.SET) base="setOf"+cap(simple(b.type.args.get(0).raw==null?"Object":b.type.args.get(0).raw));
        // A qualified built-in is prefixed with its qualifier's simple name, so
        // "@dagger.hilt.android.qualifiers.ApplicationContext android.content.Context" becomes
        // "applicationContextContext".
        if(b.kind==BK.BUILTIN) base=(b.key.contains("@")?low(simple(b.key.substring(1,b.key.indexOf(' ')).replace('.','/'))):"")+cap(base);
        // Strips anything not valid in an identifier, such as generic brackets.
        base=low(base.replaceAll("[^A-Za-z0-9_]",""));
        // These bare names get a "Binding" suffix to stay apart from the component's own fields.
        if(Set.of("instance","fragment","activity","view","service").contains(base)) base=base+"Binding";
        b.name = uniq(b.home, base);
        for(Req d:b.deps) place(resolved.get(d.key));
        for(Binding c:b.contributions) for(Req d:c.deps) place(resolved.get(d.key));
        if(b.kind==BK.INJECT) for(Req d:membersReqs(b.cls)) place(resolved.get(d.key));
        if(b.kind==BK.BINDS && !b.deps.isEmpty()) place(resolved.get(b.deps.get(0).key));
    }

    /**
     * Renders the call that yields a request's value, via the binding's home reference. A generic
     * instance is cast to the request's erasure, e.g. "(java.util.List)
     * singletonCImpl.listOfFoo()"; provider kinds are cast to raw dagger.internal.Provider and
     * wrapped for Lazy.
     */
    static String expr(C from, Req r){
        Binding b=resolved.get(r.key);
        String base = b.home.ref;
        String inst = base+"."+b.name+"()";
        String prov = base+"."+b.name+"Provider()";
        switch(r.kind){
            case INSTANCE: return b.type.generic() || (r.type.generic()) ? "("+r.type.erasure()+") "+inst : inst;
            case PROVIDER: return "(dagger.internal.Provider) "+prov;
            case LAZY: return "DoubleCheck.lazy((dagger.internal.Provider) "+prov+")";
            default: return "ProviderOfLazy.create((dagger.internal.Provider) "+prov+")";
        } }
    static String args(C c, List<Req> rs){ return rs.stream().map(r->expr(c,r)).collect(Collectors.joining(", ")); }

    /**
     * Picks how a module method is reached: a companion method goes through Module.Companion, a
     * static one through the class, a Kotlin object through INSTANCE, and anything else through a
     * per-component field made on first use.
     */
    static String moduleRef(Binding b){
        C c=b.home; MethodInfo m=b.method; ClassInfo owner=m.owner; ClassInfo mod=b.module;
        if(owner!=mod){ return javaName(mod.name)+".Companion"; }
        if(isStatic(m.access)) return javaName(mod.name);
        for(FieldInfo f:mod.fields) if(f.name.equals("INSTANCE") && isStatic(f.access)) return javaName(mod.name)+".INSTANCE";
        Map<String,String> mf=moduleFields.computeIfAbsent(c,k->new LinkedHashMap<>());
        // The field is only named here; emission declares it later with a no-argument constructor.
        return c.ref+"."+mf.computeIfAbsent(mod.name, k->uniq(c, low(simple(k)))); }

    /**
     * Returns the source expression that builds a binding's value inside its home component.
     */
    static String create(Binding b){
        C c=b.home;
        switch(b.kind){
            case BUILTIN: return b.builtin;
            // @Binds just forwards to the implementation's accessor.
            case BINDS: return expr(c, b.deps.get(0));
            case PROVIDES: {
                MethodInfo m=b.method; ClassInfo mod=b.module;
                // A public method on public classes is called directly. Otherwise the module's
                // _<Method>Factory static method is used: p/M.provideFoo becomes
                // p.M_ProvideFooFactory.provideFoo(...), with the module instance first for
                // instance methods on non-object modules.
                boolean accessible = isPublic(m.access) && classPublic(m.owner.name) && classPublic(mod.name);
                if(!accessible){
                    ClassInfo fac = classes.get(mod.name+"_"+cap(m.name)+"Factory");
                    if(fac!=null){ boolean inst = !isStatic(m.access) && m.owner==mod && mod.fields.stream().noneMatch(f->f.name.equals("INSTANCE"));
                        return javaName(fac.name)+"."+m.name+"("+(inst? moduleRef(b)+(b.deps.isEmpty()?"":", "):"")+args(c,b.deps)+")"; }
                    report.add("inaccessible @Provides "+mod.name+"."+m.name);
                }
                // Cast to the erasure because the accessor's declared type can be erased or
                // Object.
                return "("+b.type.erasure()+") "+moduleRef(b)+"."+m.name+"("+args(c,b.deps)+")"; }
            case INJECT: {
                // Prefers the factory's public static newInstance or new<Simple> with matching
                // parameters, else a constructor call; classes needing member injection are passed
                // through their helper.
                ClassInfo ci=b.cls; ClassInfo fac=classes.get(ci.name+"_Factory"); String e=null;
                if(fac!=null) for(MethodInfo m:fac.methods) if((m.name.equals("newInstance") || m.name.equals("new"+simple(ci.name))) && isStatic(m.access) && isPublic(m.access) && Type.getArgumentTypes(m.desc).length==b.deps.size() && sameParams(m, b.method)) e=javaName(fac.name)+"."+m.name+"("+args(c,b.deps)+")";
                if(e==null){ if(!isPublic(b.method.access) || !classPublic(ci.name)) report.add("constructor not reachable "+ci.name);
                    e="new "+javaName(ci.name)+"("+args(c,b.deps)+")"; }
                if(!membersReqs(ci).isEmpty()) e=injectHelper(c, ci)+"("+e+")";
                return e; }
            // Builds the target's _Factory from providers of the non-assisted dependencies, wraps
            // it with the _Impl's createFactoryProvider and takes its value.
            case ASSISTED_FACTORY: {
                ClassInfo tf=classes.get(b.target+"_Factory");
                return javaName(b.cls.name)+"_Impl.createFactoryProvider("+javaName(tf.name)+".create("+b.deps.stream().map(d->{ Binding db=resolved.get(d.key); return "(dagger.internal.Provider) "+db.home.ref+"."+db.name+"Provider()";}).collect(Collectors.joining(", "))+")).get()"; }
            case MAP: {
                // With no contributions the map is a fixed empty map.
                if(b.contributions.isEmpty()) return "Collections.emptyMap()";
                StringBuilder sb=new StringBuilder("MapBuilder.newMapBuilder("+b.contributions.size()+")");
                // Key literal by type: a class literal, a quoted string with quotes escaped, or
                // the number with "L" for a Long, so LongKey 5 gives "5L".
                for(Binding x:b.contributions){ Object k=x.mapKey; String ks = k instanceof Type t ? javaName(t.getInternalName())+".class" : k instanceof String str ? "\""+str.replace("\"","\\\"")+"\"" : String.valueOf(k)+(k instanceof Long?"L":"");
                    // Provider-valued maps store providers, others store instances.
                    String v = b.providerValues ? "(dagger.internal.Provider) "+provOf(c, x) : "(Object) "+valOf(c, x);
                    sb.append(".put(").append(ks).append(", ").append(v).append(")"); }
                return "(java.util.Map) "+sb+".build()"; }
            case SET: {
                if(b.contributions.isEmpty()) return "Collections.emptySet()";
                StringBuilder sb=new StringBuilder("SetBuilder.newSetBuilder("+b.contributions.size()+")");
                // @ElementsIntoSet contributions add a whole collection; others add one element.
                for(Binding x:b.contributions) sb.append(x.elements? ".addAll((java.util.Collection) ": ".add((Object) ").append(valOf(c,x)).append(")");
                return "(java.util.Set) "+sb+".build()"; }
        }
        return null; }
    // a contribution is generated as an unnamed binding: wrap as provider via SwitchingProvider-less lambda
    static String valOf(C c, Binding x){ x.home=x.moduleComp; return x.kind==BK.BINDS ? expr(c, x.deps.get(0)) : create(x); }
    static String provOf(C c, Binding x){ if(x.kind==BK.BINDS){ Binding d=resolved.get(x.deps.get(0).key); return d.home.ref+"."+d.name+"Provider()"; }
        x.home=x.moduleComp; return "(dagger.internal.Provider) (dagger.internal.Provider<Object>) () -> "+create(x); }

    /**
     * Compares erased descriptors position by position, so generic signatures play no part.
     */
    static boolean sameParams(MethodInfo a, MethodInfo b){ Type[] x=Type.getArgumentTypes(a.desc), y=Type.getArgumentTypes(b.desc); if(x.length!=y.length) return false;
        for(int i=0;i<x.length;i++) if(!x[i].equals(y[i])) return false; return true; }

    static String injectHelper(C c, ClassInfo ci){
        Map<String,String> h=injectHelpers.computeIfAbsent(c,k->new LinkedHashMap<>());
        // A helper already written for this class is reused.
        String n=h.get(ci.name); if(n!=null) return c.ref+"."+n;
        n=uniq(c, "inject"+simple(ci.name)); h.put(ci.name, n);
        StringBuilder sb=new StringBuilder();
        String jn=javaName(ci.name);
        sb.append("    private ").append(jn).append(" ").append(n).append("(").append(jn).append(" instance) {\n");
        // Root-first order, so superclass members are injected before the subclass's own.
        List<ClassInfo> chain=new ArrayList<>(); for(ClassInfo x=ci;x!=null;x=classes.get(x.sup)) chain.add(0,x);
        for(ClassInfo d:chain){
            ClassInfo mi=classes.get(d.name+"_MembersInjector");
            for(FieldInfo f:d.fields) if(has(f.anns,"javax/inject/Inject")){
                Req r=request(fieldType(f), fieldAnns(d,f)); Binding rb=resolve(r.key,r);
                if(rb.broken || !c.sees(rb.home)){ report.add("LENIENT "+ci.name+"."+f.name+": "+rb.why); sb.append("      // no binding for ").append(f.name).append(": ").append(r.key).append("\n"); continue; }
                String v=expr(c,r); String call=null;
                // Uses the class's _MembersInjector when it has a static inject<Field> taking the
                // instance and the value.
                if(mi!=null) for(MethodInfo m:mi.methods) if(isStatic(m.access) && m.name.equals("inject"+cap(f.name)) && Type.getArgumentTypes(m.desc).length==2) call=javaName(mi.name)+"."+m.name+"(instance, "+v+");";
                // A non-public field on a top-level class with no injector is queued for
                // writeMissingMI and called as if the injector existed; a non-public field
                // otherwise gets only a comment, and a public one is assigned directly.
                if(call==null){ if(!isPublic(f.access) && mi==null && d.name.indexOf('$')<0) { missingMI.computeIfAbsent(d, k->new ArrayList<>()).add(f); call=javaName(d.name)+"_MembersInjector.inject"+cap(f.name)+"(instance, "+v+");"; }
                    else if(!isPublic(f.access)) { report.add("BROKEN-MI "+d.name+"."+f.name+" (no injector)"); call="// no injector for "+f.name; } else call="(("+javaName(d.name)+") instance)."+f.name+" = "+v+";"; }
                sb.append("      ").append(call).append("\n"); }
            for(MethodInfo m:d.methods) if(!m.name.equals("<init>") && has(m.anns,"javax/inject/Inject")){
                List<T> pts=paramTypes(m); List<Req> rs=new ArrayList<>(); for(int i=0;i<pts.size();i++) rs.add(request(pts.get(i), m.pAnns.get(i)));
                String call=null;
                // An injector method must take the instance plus one argument per parameter;
                // without one the method is called on the instance.
                if(mi!=null) for(MethodInfo mm:mi.methods) if(isStatic(mm.access) && mm.name.equals("inject"+cap(m.name)) && Type.getArgumentTypes(mm.desc).length==rs.size()+1) call=javaName(mi.name)+"."+mm.name+"(instance"+(rs.isEmpty()?"":", "+args(c,rs))+");";
                if(call==null) call="instance."+m.name+"("+args(c,rs)+");";
                sb.append("      ").append(call).append("\n"); }
        }
        sb.append("      return instance;\n    }\n\n");
        // The helper text goes into the component's extra text, emitted after the binding methods.
        extra.computeIfAbsent(c,k->new StringBuilder()).append(sb);
        return c.ref+"."+n; }

    // ---------------------------------------------------------------- main
    public static void main(String[] a) throws Exception {
        // a[0] may list several class roots separated by ':'.
        for(String rs:a[0].split(":")){ Path root=Paths.get(rs);
        try(Stream<Path> st=Files.walk(root)){ for(Path p:(Iterable<Path>)st.filter(p->p.toString().endsWith(".class"))::iterator) load(p); } }
        // Arguments from index 4 on are jars; each class entry is copied to a temporary file
        // because load reads from a Path.
        for(int i=4;i<a.length;i++){ // extra jars
            try(java.util.zip.ZipFile z=new java.util.zip.ZipFile(a[i])){ for(var e: Collections.list(z.entries())) if(e.getName().endsWith(".class")){ Path t=Files.createTempFile("c",".class"); Files.copy(z.getInputStream(e), t, StandardCopyOption.REPLACE_EXISTING); load(t); Files.delete(t);} } }
        String tree = Files.readString(Paths.get(a[1]));
        // Tree-deps names come from "import hilt_aggregated_deps._X;" lines.
        Set<String> deps=new HashSet<>(); java.util.regex.Matcher mm=java.util.regex.Pattern.compile("import hilt_aggregated_deps\\.(_\\w+);").matcher(tree); while(mm.find()) deps.add(mm.group(1));
        // A missing a[3] or "-" means no newly added classes.
        Set<String> newFiles = a.length>3 && !a[3].equals("-") ? new HashSet<>(Files.readAllLines(Paths.get(a[3]))) : Set.of();
        // Custom qualifiers and map keys must be known before any module is read, since qual and
        // mapKeyOf run during addModule.
        for(ClassInfo ci:classes.values()){
            for(Ann an:ci.anns){ if(an.type().equals("javax/inject/Qualifier")) qualifiers.add(ci.name); if(an.type().equals("dagger/MapKey")) mapKeys.add(ci.name); } }
        // modules and entry points
        List<Object[]> eps=new ArrayList<>();
        for(ClassInfo ci:new ArrayList<>(classes.values())){
            // Classes under dagger/ are skipped.
            Ann in=ci.ann("dagger/hilt/InstallIn"); if(in==null || ci.name.startsWith("dagger/")) continue;
            // Mangling turns p/Outer$Mod into "_p_Outer_Mod"; the new-class check instead strips
            // everything from '$', testing p/Outer.
            String mangled="_"+ci.name.replace('/','_').replace('$','_');
            boolean listed = deps.contains(mangled) || newFiles.contains(ci.name.replaceAll("\\$.*",""));
            if(!listed){ report.add("not in tree deps: "+ci.name); continue; }
            // For each listed component a module contributes bindings; anything else becomes an
            // entry-point candidate.
            for(Object o:(List<?>)in.vals.get("value")){ C c=COMP.get(((Type)o).getInternalName()); if(c==null){ report.add("unknown component "+o); continue; }
                if(ci.ann("dagger/Module")!=null) addModule(ci, c, MOD_SEEN);
                else eps.add(new Object[]{ci,c}); } }
        // built-in bindings
        builtin(C.S, "android.app.Application", "ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)", "android.app.Application");
        builtin(C.S, "@dagger.hilt.android.qualifiers.ApplicationContext android.content.Context", "ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)", "android.content.Context");
        Binding arl = builtin(C.AR, "dagger.hilt.android.ActivityRetainedLifecycle", "ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()", "dagger.hilt.android.ActivityRetainedLifecycle");
        builtin(C.A, "android.app.Activity", "activityCImpl.activity", "android.app.Activity");
        builtin(C.A, "@dagger.hilt.android.qualifiers.ActivityContext android.content.Context", "activityCImpl.activity", "android.content.Context");
        builtin(C.A, "androidx.fragment.app.FragmentActivity", "ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity)", "androidx.fragment.app.FragmentActivity");
        builtin(C.F, "androidx.fragment.app.Fragment", "fragmentCImpl.fragment", "androidx.fragment.app.Fragment");
        builtin(C.VM, "androidx.lifecycle.SavedStateHandle", "viewModelCImpl.savedStateHandle", "androidx.lifecycle.SavedStateHandle");
        builtin(C.VM, "dagger.hilt.android.ViewModelLifecycle", "viewModelCImpl.viewModelLifecycle", "dagger.hilt.android.ViewModelLifecycle");
        builtin(C.SVC, "android.app.Service", "serviceCImpl.service", "android.app.Service");
        // The lifecycle built-in is scoped to AR and resolved up front; it is the first binding
        // placed.
        arl.scope=C.AR; resolve(arl.key, null);
        // requests
        List<String> brokenEps = new ArrayList<>();
        List<Object[]> impl = new ArrayList<>(); // {C, interface, ClassInfo, List<Object[]> methods}
        // Only interfaces are implemented; other entry-point candidates are skipped.
        for(Object[] ep:eps){ ClassInfo ci=(ClassInfo)ep[0]; C c=(C)ep[1]; if((ci.access&Opcodes.ACC_INTERFACE)==0) continue; handleInterface(ci, c, impl, brokenEps); }
        // A fixed fragment-level interface is handled leniently: member injections whose binding
        // is broken or out of view are dropped instead of failing the whole interface.
        ClassInfo legacyF=classes.get("com/velvadex/android/config/component/FragmentComponent"); if(legacyF!=null){ lenient=true; handleInterface(legacyF, C.F, impl, brokenEps); lenient=false; }
        ClassInfo legacyS=classes.get("com/velvadex/android/config/component/ApplicationComponent"); if(legacyS!=null) handleInterface(legacyS, C.S, impl, brokenEps);
        // view models
        List<ClassInfo> vms=new ArrayList<>();
        // A view model must be listed by its KeyModule name or be a new class, resolve cleanly and
        // live in a component VM can see.
        for(ClassInfo ci:classes.values()) if(ci.ann("dagger/hilt/android/lifecycle/HiltViewModel")!=null){
            String mangled="_"+ci.name.replace('/','_').replace('$','_')+"_HiltModules_KeyModule";
            if(!deps.contains(mangled) && !newFiles.contains(ci.name.replaceAll("\\$.*",""))){ report.add("view model not in tree deps "+ci.name); continue; }
            Req r=request(parseSig("L"+ci.name+";"), List.of()); Binding b=resolve(r.key, r); vmReqs.put(ci.name, r.key);
            if(b.broken){ report.add("BROKEN view model "+ci.name+": "+b.why); continue; }
            if(!C.VM.sees(b.home)){ report.add("BROKEN view model "+ci.name+" home "+b.home); continue; }
            vms.add(ci); }
        // Sorting by name keeps the generated map order stable between runs.
        vms.sort(Comparator.comparing(x->x.name));
        // Entry-method names are reserved first so no binding accessor takes one.
        for(Object[] im:impl) for(Object[] mt:(List<Object[]>)im[3]) names.computeIfAbsent((C)im[0],k->new HashSet<>()).add(((MethodInfo)mt[0]).name);
        // Names the template itself uses are reserved in every component.
        for(C c:C.values()) names.computeIfAbsent(c,k->new HashSet<>()).addAll(Set.of("initialize","getViewModelKeys","getHiltViewModelMap","activityComponentBuilder","fragmentComponentBuilder","viewComponentBuilder","retainedComponentBuilder","serviceComponentBuilder"));
        // place all reachable bindings
        place(arl);
        // Places every binding reached from entry methods; view-model bindings follow.
        for(Object[] im:impl) for(Object[] mt:(List<Object[]>)im[3]) for(Req r:(List<Req>)mt[2]) place(resolved.get(r.key));
        List<Binding> vmBs=new ArrayList<>(); for(ClassInfo ci:vms){ Binding b=resolved.get(vmReqs.get(ci.name)); place(b); vmBs.add(b); }
        // write
        String tpl = Files.readString(Paths.get(System.getProperty("template", "build-tools/hilt/Component.tpl")));
        Map<C,StringBuilder> body=new EnumMap<>(C.class);
        for(C c:C.values()) body.put(c, new StringBuilder());
        Map<C,Set<String>> emitted=new EnumMap<>(C.class);
        // Methods inherited from several interfaces are written once per component, deduplicated
        // by name and descriptor.
        for(Object[] im:impl){ C c=(C)im[0]; ClassInfo itf=(ClassInfo)im[1]; itfs.computeIfAbsent(c,k->new ArrayList<>()).add(javaName(itf.name));
            for(Object[] mt:(List<Object[]>)im[3]){ MethodInfo m=(MethodInfo)mt[0]; List<Req> rs=(List<Req>)mt[2]; StringBuilder sb=body.get(c);
                if(!emitted.computeIfAbsent(c,k->new HashSet<>()).add(m.name+m.desc)) continue;
                sb.append("    @Override\n    public ");
                // A non-null target means a members-injection method: it runs the helper if the
                // class has any @Inject members, else does nothing.
                if(mt[1]!=null){ ClassInfo tgt=(ClassInfo)mt[1]; String jn=javaName(tgt.name);
                    sb.append("void ").append(m.name).append("(").append(jn).append(" instance) {\n");
                    if(!membersReqs(tgt).isEmpty()) sb.append("      ").append(injectHelper(c,tgt)).append("(instance);\n");
                    sb.append("    }\n\n"); }
                else { T rt=returnType(m); sb.append(rt.src()).append(" ").append(m.name).append("() {\n      return ").append(rs.get(0).kind==Kind.INSTANCE? "("+rt.erasure()+") ":"").append(expr(c, rs.get(0))).append(";\n    }\n\n"); } } }
        // binding methods
        Map<C,StringBuilder> fields=new EnumMap<>(C.class), init=new EnumMap<>(C.class), sw=new EnumMap<>(C.class);
        // Per-component text for provider fields, initialisation lines and SwitchingProvider
        // cases.
        for(C c:C.values()){ fields.put(c,new StringBuilder()); init.put(c,new StringBuilder()); sw.put(c,new StringBuilder()); }
        // Passes over byHome repeat until one finds every binding already done; each list is
        // copied before it is iterated.
        boolean more=true; Set<Binding> done=new HashSet<>();
        while(more){ more=false;
          for(C c:C.values()) for(Binding b:new ArrayList<>(byHome.getOrDefault(c,List.of()))){ if(!done.add(b)) continue; more=true;
            // Primitive binding types are boxed because the type is also used as a generic
            // argument.
            String ty=b.type.src(); if(b.type.prim!=0) ty=boxName(b.type.prim);
            // Types with type variables, maps and sets are erased, and non-public types become
            // Object, so the generated class can name them.
            if(hasTvar(b.type) || b.kind==BK.MAP || b.kind==BK.SET) ty=b.type.erasure();
            if(!classPublic(b.type.raw==null?"":b.type.raw)) ty="Object";
            // SwitchingProvider receives the chain's references and then the id; for F that reads
            // "singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7".
            String spArgs = c.chain().stream().map(x->x.ref).collect(Collectors.joining(", "));
            String expr0 = create(b);
            // Scoped bindings keep a DoubleCheck provider field set up in init, with the switch
            // case building the value; unscoped ones build in the accessor and hand out a new
            // SwitchingProvider whose case calls that accessor.
            if(b.scope!=null){
                fields.get(c).append("    private Provider<").append(ty).append("> ").append(b.name).append("Provider;\n\n");
                init.get(c).append("      this.").append(b.name).append("Provider = DoubleCheck.provider(new SwitchingProvider<").append(ty).append(">(").append(spArgs).append(", ").append(b.id).append("));\n");
                body.get(c).append("    ").append(ty).append(" ").append(b.name).append("() {\n      return ").append(b.name).append("Provider.get();\n    }\n\n");
                body.get(c).append("    Provider<").append(ty).append("> ").append(b.name).append("Provider() {\n      return ").append(b.name).append("Provider;\n    }\n\n");
                sw.get(c).append("          case ").append(b.id).append(": // ").append(b.key).append("\n          return (T) ").append(expr0).append(";\n\n"); }
            else {
                body.get(c).append("    ").append(ty).append(" ").append(b.name).append("() {\n      return ").append(expr0).append(";\n    }\n\n");
                body.get(c).append("    Provider<").append(ty).append("> ").append(b.name).append("Provider() {\n      return new SwitchingProvider<").append(ty).append(">(").append(spArgs).append(", ").append(b.id).append(");\n    }\n\n");
                sw.get(c).append("          case ").append(b.id).append(": // ").append(b.key).append("\n          return (T) ").append(c.ref).append(".").append(b.name).append("();\n\n"); }
          } }
        // view model map and keys
        StringBuilder vmMap=new StringBuilder(), vmKeys=new StringBuilder();
        // The key uses the generated LazyMapKey constant when that class is loaded, otherwise the
        // class name as a string with '$' turned into '.'.
        for(Binding b:vmBs){ String cn=b.cls==null?b.type.raw:b.cls.name; String lk = classes.containsKey(cn+"_HiltModules_KeyModule_Provide_LazyMapKey") ? javaName(cn)+"_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName" : "\""+javaName(cn).replace('$','.')+"\"";
            vmMap.append(".put(").append(lk).append(", (Provider) ").append(b.home.ref).append(".").append(b.name).append("Provider())");
            vmKeys.append(".put(").append(lk).append(", Boolean.TRUE)"); }
        String res = tpl;
        for(C c:C.values()){
            // Module instance fields named by moduleRef are declared here with a no-argument
            // constructor.
            for(var e:moduleFields.getOrDefault(c,Map.of()).entrySet()){ fields.get(c).append("    private final ").append(javaName(e.getKey())).append(" ").append(e.getValue()).append(" = new ").append(javaName(e.getKey())).append("();\n\n"); }
            res=res.replace("/*ITF_"+c+"*/", itfs.getOrDefault(c,List.of()).stream().map(x->", "+x).collect(Collectors.joining()));
            res=res.replace("/*FIELDS_"+c+"*/", fields.get(c).toString());
            res=res.replace("/*INIT_"+c+"*/", init.get(c).toString());
            res=res.replace("/*BODY_"+c+"*/", body.get(c).toString()+extra.getOrDefault(c,new StringBuilder()));
            res=res.replace("/*SWITCH_"+c+"*/", sw.get(c).toString()); }
        // View-model count, map entries and key entries fill the shared placeholders.
        res=res.replace("/*VM_N*/", String.valueOf(vmBs.size())).replace("/*VM_MAP*/", vmMap.toString()).replace("/*VM_KEYS*/", vmKeys.toString());
        Files.writeString(Paths.get(a[2]), res);
        // Injector sources are written only when -DmiDir is set.
        if(System.getProperty("miDir")!=null) writeMissingMI(System.getProperty("miDir"));
        for(String b:brokenEps) report.add("BROKEN-EP "+b);
        // Sorting groups report lines by their prefix, such as CYCLE or LENIENT.
        Collections.sort(report);
        try(PrintWriter pw=new PrintWriter(new FileWriter(System.getProperty("report","/tmp/hiltgen-report.txt")))){ for(String r:report) pw.println(r); }
        System.out.println("entry interfaces "+impl.size()+", view models "+vmBs.size()+", broken eps "+brokenEps.size()+", report lines "+report.size());
    }

    /**
     * Set only while the fixed fragment-level interface is processed.
     */
    static boolean lenient;
    /**
     * Filled by injectHelper; insertion order fixes the order of written files.
     */
    static Map<ClassInfo, List<FieldInfo>> missingMI = new LinkedHashMap<>();
    // members injectors that Dagger would have written for classes whose package-private fields the component cannot reach
    static void writeMissingMI(String srcRoot) throws IOException {
        // Writes one _MembersInjector per queued class into its package directory under srcRoot,
        // with one static setter per field name; type-variable fields use their erasure.
        for(var e: missingMI.entrySet()){ ClassInfo d=e.getKey(); String pkg=d.name.substring(0,d.name.lastIndexOf('/')); String sn=d.name.substring(d.name.lastIndexOf('/')+1);
            Set<String> done=new HashSet<>(); StringBuilder sb=new StringBuilder();
            sb.append("package ").append(pkg.replace('/','.')).append(";\n\nimport dagger.internal.DaggerGenerated;\n\n");
            sb.append("/**\n * Sets the @Inject fields of ").append(sn).append(" that the component cannot reach from its own package.\n */\n");
            sb.append("@DaggerGenerated\n@SuppressWarnings({\n    \"unchecked\",\n    \"rawtypes\"\n})\npublic final class ").append(sn).append("_MembersInjector {\n  private ").append(sn).append("_MembersInjector() {\n  }\n");
            for(FieldInfo f:e.getValue()){ if(!done.add(f.name)) continue; T ft=fieldType(f); String ty=hasTvar(ft)?ft.erasure():ft.src();
                sb.append("\n  public static void inject").append(cap(f.name)).append("(").append(sn).append(" instance, ").append(ty).append(" ").append(f.name).append(") {\n    instance.").append(f.name).append(" = ").append(f.name).append(";\n  }\n"); }
            sb.append("}\n");
            Path p=Paths.get(srcRoot, pkg, sn+"_MembersInjector.java"); Files.writeString(p, sb.toString()); System.out.println("wrote "+p); } }
    /**
     * True if a type variable appears anywhere in the type, its bound or its arguments.
     */
    static boolean hasTvar(T t){ if(t==null) return false; if(t.tvar!=null) return true; if(hasTvar(t.bound)) return true; for(T a:t.args) if(hasTvar(a)) return true; return false; }
    /**
     * Walks the interface and its superinterfaces. An abstract one-parameter void method is a
     * members-injection method, a no-parameter one is a provision method, and any other shape
     * fails. The first failure rejects the whole interface into broken.
     */
    static void handleInterface(ClassInfo ci, C c, List<Object[]> impl, List<String> broken){
        List<Object[]> ms=new ArrayList<>(); String why=null;
        List<ClassInfo> all=new ArrayList<>(); collectItf(ci, all);
        for(ClassInfo x:all) for(MethodInfo m:x.methods){
            if((m.access&Opcodes.ACC_ABSTRACT)==0 || isStatic(m.access)) continue;
            Type[] at=Type.getArgumentTypes(m.desc);
            if(at.length==1 && Type.getReturnType(m.desc).equals(Type.VOID_TYPE)){
                ClassInfo tgt=classes.get(at[0].getInternalName()); if(tgt==null){ why=m.name+": unknown "+at[0]; break; }
                List<Req> rs=membersReqs(tgt);
                // In lenient mode, requests with broken or invisible bindings are filtered out
                // before checking.
                if(lenient) rs=rs.stream().filter(r->{ Binding b=resolve(r.key,r); return !b.broken && c.sees(b.home); }).collect(Collectors.toList());
                for(Req r:rs){ Binding b=resolve(r.key,r); if(b.broken){ why=m.name+"("+simple(tgt.name)+"): "+b.why; break; } if(!c.sees(b.home)){ why=m.name+"("+simple(tgt.name)+"): "+r.key+" lives in "+b.home; break; } }
                if(why!=null) break;
                ms.add(new Object[]{m,tgt,rs}); }
            else if(at.length==0){
                Req r=request(returnType(m), m.anns); Binding b=resolve(r.key,r);
                if(b.broken){ why=m.name+": "+b.why; break; } if(!c.sees(b.home)){ why=m.name+": lives in "+b.home; break; }
                ms.add(new Object[]{m,null,List.of(r)}); }
            else { why=m.name+": odd shape"; break; } }
        if(why!=null){ broken.add(ci.name+" ["+c+"] "+why); return; }
        // Entries are {component, interface, null, methods}; each method entry is {method,
        // injection target or null, requests}.
        impl.add(new Object[]{c, ci, null, ms}); }
    /**
     * Depth-first over loaded superinterfaces; one reached by two paths is listed twice, which the
     * emitted set later absorbs.
     */
    static void collectItf(ClassInfo ci, List<ClassInfo> out){ out.add(ci); if(ci.itfs!=null) for(String i:ci.itfs){ ClassInfo x=classes.get(i); if(x!=null) collectItf(x,out);} }
}

// Android build steps that Maven has no plugin for here (run by gmavenplus in generate-sources):
// 1. resolve build/android-deps.txt with its whole graph (highest version wins, androidx groups aligned,
//    Kotlin multiplatform roots followed to their -android/-jvm modules), explode the AARs and put their
//    classes on the class paths;
// 2. aapt (Debian's aapt1) over src/main/res and the AARs' res into R classes and a resource apk;
// 3. the source set: src/main/java less build/excluded.txt, stubs/java, the generated R classes;
// 4. Robolectric's test_config.properties.
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.version.GenericVersionScheme
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory)
out.mkdirs()
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()

def descriptors = [:]
def descriptor = { String gav ->
    if (!descriptors.containsKey(gav)) {
        try {
            descriptors[gav] = system.readArtifactDescriptor(repoSession,
                    new ArtifactDescriptorRequest(new AetherArtifact(gav), repos, null))
        } catch (Exception e) {
            descriptors[gav] = null
        }
    }
    descriptors[gav]
}
def poms = [:]
def pomExists = { String ga, String v ->
    def key = "$ga:pom:$v"
    if (!poms.containsKey(key)) {
        try {
            system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(key), repos, null))
            poms[key] = true
        } catch (Exception e) {
            poms[key] = false
        }
    }
    poms[key]
}
def lowerBound = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def inner = v.substring(1, v.length() - 1).split(',', -1)
        def lo = inner[0].trim()
        return lo ? lo : inner[1].trim()
    }
    v
}
def newer = { String a, String b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) > 0 }

// ---- 1. dependency graph ----
def roots = new File(base, 'build/android-deps.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
Map<String, String> chosen = [:]
roots.each { c -> def p = c.split(':'); chosen["${p[0]}:${p[1]}"] = p[2] }
Set<String> pinned = new HashSet(chosen.keySet())   // the listed versions are kept
Map<String, String> subst = [:]          // KMP root -> its -android / -jvm module
Set<String> dropped = [] as Set
def kmpTarget = { String ga, String v ->
    if (subst.containsKey(ga)) return subst[ga]
    String target = ga
    if ((ga.startsWith('androidx.') || ga.startsWith('org.jetbrains.kotlinx')) && !ga.endsWith('-android') && !ga.endsWith('-jvm')) {
        if (pomExists(ga + '-android', v)) target = ga + '-android'
        else if (pomExists(ga + '-jvm', v)) target = ga + '-jvm'
    }
    subst[ga] = target
    target
}
def alignGroups = ['androidx.lifecycle', 'androidx.activity', 'androidx.fragment', 'androidx.core', 'androidx.navigation',
                   'androidx.savedstate', 'androidx.compose.ui', 'androidx.compose.runtime', 'androidx.compose.foundation',
                   'androidx.compose.animation', 'androidx.compose.material']
def skipGroups = ['org.robolectric']
boolean changed = true
Set<String> expanded = [] as Set
while (changed) {
    changed = false
    for (ga in new ArrayList(chosen.keySet())) {
        def v = chosen[ga]
        def gav = "$ga:$v"
        if (expanded.contains(gav) || dropped.contains(ga)) continue
        expanded << gav
        def t = kmpTarget(ga, v)
        if (t != ga) {
            chosen.remove(ga)
            if (!chosen[t] || newer(v, chosen[t])) chosen[t] = v
            changed = true
            continue
        }
        def d = descriptor("$ga:pom:$v")
        if (d == null) { log.warn("no POM for $gav"); continue }
        for (dep in d.dependencies) {
            if (dep.optional || dep.scope in ['test', 'provided', 'system']) continue
            def a = dep.artifact
            def dga = "${a.groupId}:${a.artifactId}"
            if (a.groupId in skipGroups) continue
            dga = subst[dga] ?: dga
            def dv = lowerBound(a.version)
            if (!dv) continue
            if (!chosen[dga] || (newer(dv, chosen[dga]) && !pinned.contains(dga))) { chosen[dga] = dv; changed = true }
        }
    }
    if (!changed) {
        for (g in alignGroups) {
            def members = chosen.findAll { k, v -> k.startsWith(g + ':') }
            if (members.size() < 2) continue
            def max = members.values().max { a, b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) }
            members.each { k, v ->
                if (v != max && pomExists(k, max)) { chosen[k] = max; changed = true }
            }
        }
    }
}

// resolve files: aar first, then jar
def resolveFile = { String ga, String v, String ext ->
    try {
        def r = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact("$ga:$ext:$v"), repos, null))
        return r.artifact.file
    } catch (Exception e) {
        return null
    }
}
def aarDir = new File(out, 'aars')
aarDir.mkdirs()
def libs = []          // [ga, version, classes jar]
def aars = []          // exploded aar folders
def extCache = new File(out, 'deps-ext.properties')
def extProps = new Properties()
if (extCache.exists()) extCache.withInputStream { extProps.load(it) }
chosen.sort().each { ga, v ->
    def key = "$ga:$v"
    def known = extProps.getProperty(key)
    File f = null
    String ext = null
    for (e in (known ? [known] : ['aar', 'jar'])) {
        if (e == 'none') break
        f = resolveFile(ga, v, e)
        // a jar without classes stands beside an AAR (or a KMP root): not the module's code
        if (f != null && e == 'jar' && !known && new ZipFile(f).withCloseable { z -> !z.entries().any { it.name.endsWith('.class') } }) f = null
        if (f != null) { ext = e; break }
    }
    extProps.setProperty(key, ext ?: 'none')
    if (f == null) { log.debug("no aar or jar for $key (POM only)"); return }
    if (ext == 'jar') { libs << [ga, v, f]; return }
    def dir = new File(aarDir, ga.replace(':', '_') + '-' + v)
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(f).withCloseable { z ->
            z.entries().each { en ->
                def target = new File(dir, en.name)
                if (en.isDirectory()) { target.mkdirs(); return }
                target.parentFile.mkdirs()
                target.withOutputStream { os -> os << z.getInputStream(en) }
            }
        }
        new File(dir, '.done').text = ''
    }
    aars << dir
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) libs << [ga, v, cj]
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { libs << [ga + '-' + it.name, v, it] }
}
extCache.withOutputStream { extProps.store(it, null) }

// The project's artifacts: ours replace Maven's for the same module; AARs that Maven resolved (test deps) become jars.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def ours = [] as LinkedHashSet
def ourGa = libs.collect { it[0].toString() } as Set
libs.each { ga, v, f ->
    def p = ga.split(':')
    def art = new org.apache.maven.artifact.DefaultArtifact(p[0], p[1], v, 'compile', 'jar', null, jarHandler)
    art.file = f
    ours << art
}
project.artifacts.each { a ->
    if (ourGa.contains("${a.groupId}:${a.artifactId}".toString())) return
    if (a.file?.name?.endsWith('.aar')) {
        def dir = new File(aarDir, "${a.groupId}_${a.artifactId}-${a.version}")
        if (!new File(dir, 'classes.jar').exists()) {
            dir.mkdirs()
            new ZipFile(a.file).withCloseable { z ->
                def en = z.getEntry('classes.jar')
                if (en) new File(dir, 'classes.jar').withOutputStream { os -> os << z.getInputStream(en) }
            }
        }
        def art = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar', null, jarHandler)
        art.file = new File(dir, 'classes.jar')
        ours << art
    } else {
        ours << a
    }
}
project.setResolvedArtifacts(ours)
new File(out, 'classpath.txt').text = ours.findAll { it.scope != 'test' }.collect { it.file.absolutePath }.join(File.pathSeparator)

// ---- 2. resources ----
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def fwAttrsFile = new File(out, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    def dump = ['aapt', 'dump', 'resources', frameworkRes].execute().text
    def names = (dump =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/(\w+)/).collect { it[1] } as TreeSet
    fwAttrsFile.text = names.join('\n')
}
def fwAttrs = fwAttrsFile.readLines() as Set
def fixAarRes = { File res ->
    // folders for API levels above the framework's 29 go
    res.listFiles().each { d -> def m = (d.name =~ /-v(\d+)/); if (m.find() && m.group(1).toInteger() > 29) d.deleteDir() }
    // aapt1 knows no <macro>: each @macro/x reference takes the macro's value
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
        }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        def orig = text
        if (macros) {
            text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            text = text.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }
        }
        // attributes of the framework that API 29 lacks
        text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> fwAttrs.contains(n) ? all : '' }
        text = text.replaceAll(/<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> fwAttrs.contains(n) ? all : '' }
        text = text.replaceAll(/<attr\b[^>]*?name="android:(\w+)"[^>]*?\/>/) { all, n -> fwAttrs.contains(n) ? "<attr name=\"android:$n\"/>" : '' }
        text = text.replaceAll(/<attr name="android:(\w+)"[^>]*?>\s*<\/attr>/) { all, n -> fwAttrs.contains(n) ? "<attr name=\"android:$n\"/>" : '' }
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/<dimen name="([^"]+)">[\d.]+%<\/dimen>/, '<dimen name="$1">0dp</dimen>')  // aapt1 has no fraction dimens
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            // duplicates inside one declare-styleable go
            text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { block ->
                def seen = [] as Set
                block.replaceAll(/<attr name="(android:\w+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
            }
        }
        // inline aapt:attr resources are aapt2's: such a drawable becomes an empty shape
        if (text.contains('xmlns:aapt=')) {
            if (f.parentFile.name.startsWith('drawable')) f.text = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
            else f.delete()
            return
        }
        // aapt1 creates an id only where it is written with @+id
        if (!f.parentFile.name.startsWith('values')) text = text.replaceAll(/"@id\/(\w+)"/, '"@+id/$1"')
        if (text != orig) f.text = text
    }
}
def resDirs = []
def aarPackages = [:]     // package -> R.txt
aars.each { dir ->
    def res = new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find() && new File(dir, 'R.txt').exists()) aarPackages[m.group(1)] = new File(dir, 'R.txt')
    }
    if (res.isDirectory() && res.list().length > 0) {
        if (!new File(dir, '.fixed').exists()) { fixAarRes(res); new File(dir, '.fixed').text = '' }
        resDirs << res
    }
}
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def genR = new File(out, 'generated-sources/r')
def apk = new File(out, 'resources.ap_')
def symbols = new File(out, 'symbols')
def appPackages = ['com.sy277.app', 'com.sy277.apk.master', 'lib.jzvd', 'lib.mvvm']
// packages whose R class the first commit holds: compiled as they are
def committedR = [] as Set
new File(base, 'src/main/java').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name == 'R.java') committedR << (f.text =~ /package\s+([\w.]+)/)[0][1]
}
if (manifest.exists()) {
    long newest = manifest.lastModified()
    if (appRes.exists()) appRes.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
    if (!apk.exists() || apk.lastModified() < newest || !new File(genR, '.done').exists()) {
        genR.deleteDir(); genR.mkdirs(); symbols.mkdirs(); assets.mkdirs()
        def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
                   '-I', frameworkRes, '-J', genR.path, '-F', apk.path, '--output-text-symbols', symbols.path,
                   '-A', assets.path]
        if (appRes.exists()) cmd += ['-S', appRes.path]
        resDirs.each { cmd += ['-S', it.path] }
        cmd += ['--extra-packages', appPackages.findAll { !committedR.contains(it) }.join(':')]
        def p = cmd.execute()
        def err = new StringBuffer()
        p.consumeProcessOutput(new StringBuffer(), err)
        if (p.waitFor() != 0) {
            new File(out, 'aapt-errors.txt').text = err.toString()
            throw new RuntimeException("aapt failed (see ${out}/aapt-errors.txt):\n" + err.toString().readLines().take(40).join('\n'))
        }
        // R classes of the AAR packages, from their R.txt with the app's values
        def appSymbols = [:]
        new File(symbols, 'R.txt').eachLine { line ->
            def p2 = line.split(' ', 4)
            if (p2.length == 4) appSymbols["${p2[1]} ${p2[2]}"] = [p2[0], p2[3]]
        }
        def mainPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
        aarPackages.each { pkg, rtxt ->
            if (committedR.contains(pkg) || appPackages.contains(pkg) || pkg == mainPackage) return
            def byType = new TreeMap()
            rtxt.eachLine { line ->
                def p2 = line.split(' ', 4)
                if (p2.length < 3) return
                def v = appSymbols["${p2[1]} ${p2[2]}"]
                // an index of a framework attribute that API 29 lacks takes the index of the library's own attr
                if (v == null && p2[1] == 'styleable') v = appSymbols["styleable " + p2[2].replace('_android_', '_')]
                if (v == null) return
                byType.computeIfAbsent(p2[1]) { new TreeMap() }[p2[2]] = v
            }
            def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
            byType.each { type, fields ->
                sb << "  public static final class $type {\n"
                fields.each { n, v -> sb << "    public static ${v[0] == 'int' ? 'final ' : ''}${v[0]} $n = ${v[1]};\n" }
                sb << "  }\n"
            }
            sb << "}\n"
            def f = new File(genR, pkg.replace('.', '/') + '/R.java')
            f.parentFile.mkdirs()
            f.text = sb.toString()
        }
        new File(genR, '.done').text = ''
    }
}

// ---- 3. source set ----
def src = new File(base, 'src/main/java')
def excludesFile = new File(session.userProperties['build.excludes'] ?: new File(base, 'build/excluded.txt').path)
def excludes = excludesFile.exists() ? excludesFile.readLines().collect { it.replaceAll(/\s+#.*/, '').trim() }.findAll { it && !it.startsWith('#') } : []
def exFiles = excludes.findAll { !it.endsWith('/') } as Set
def exDirs = excludes.findAll { it.endsWith('/') }
def included = new File(out, 'src-included')
included.deleteDir()
included.mkdirs()
int count = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (exFiles.contains(rel) || exDirs.any { rel.startsWith(it) }) return
    def link = new File(included, rel)
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath())
    count++
}
log.info("sources: $count files of src/main/java (${excludes.size()} exclusions in ${excludesFile})")
project.compileSourceRoots.clear()
project.addCompileSourceRoot(included.path)
if (new File(base, 'stubs/java').exists()) project.addCompileSourceRoot(new File(base, 'stubs/java').path)
if (genR.exists()) project.addCompileSourceRoot(genR.path)
if (new File(base, 'stubs/server/java').exists()) project.addTestCompileSourceRoot(new File(base, 'stubs/server/java').path)

// ---- 4. Robolectric's view of the app ----
def tc = new File(out, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${manifest.exists() ? (manifest.text =~ /package="([^"]+)"/)[0][1] : 'com.game277.btgame'}
"""

// Runs in generate-sources (pom.xml, gmavenplus):
//  1. links the sources that compile into target/sources: src/main/java less
//     build/sources-left-out.txt, plus the stand-ins of stubs/android;
//  2. unpacks every AAR dependency into target/aars and puts its classes.jar on the class path;
//  3. runs Debian's aapt over the manifest, src/main/res and the AARs' res/ to make R and the
//     resource APK that Robolectric loads;
//  4. writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.Path

def base = project.basedir
def target = new File(project.build.directory)

// 1. sources
// -Dleft.out=file reads another left-out list (to try which files compile together).
def leftOut = new File(session.userProperties['left.out'] ?: new File(base, 'build/sources-left-out.txt').path).readLines()*.trim().findAll { it && !it.startsWith('#') }
def leftDirs = leftOut.findAll { it.endsWith('/') }
def leftFiles = leftOut.findAll { !it.endsWith('/') } as Set
def only = (session.userProperties['sources.only'] ?: project.properties['sources.only'] ?: '').split(',')*.trim().findAll { it }
// -Dsources.also=folder/,folder/*,... links (folder/* : only the files directly in it) left-out sources of those folders too (to see their errors while working on them).
def also = (session.userProperties['sources.also'] ?: '').split(',')*.trim().findAll { it }
def sources = new File(target, 'sources')
if (sources.exists()) sources.deleteDir()
def link = { File root ->
    if (!root.exists()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString()
        if (!(rel.endsWith('.kt') || rel.endsWith('.java'))) return
        if ((leftFiles.contains(rel) || leftDirs.any { rel.startsWith(it) }) && !also.any { it.endsWith('/*') ? (rel.startsWith(it[0..-2]) && !rel.substring(it.length() - 1).contains('/')) : rel.startsWith(it) }) return
        if (only && !only.any { rel.startsWith(it) }) return
        def dest = new File(sources, rel)
        dest.parentFile.mkdirs()
        Files.createSymbolicLink(dest.toPath(), f.toPath().toAbsolutePath())
    }
}
link(new File(base, 'src/main/java'))
link(new File(base, 'stubs/android'))

// 2. AARs
def aars = new File(target, 'aars')
def resDirs = []
def assetDirs = []
def packages = [] as LinkedHashSet
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        ant.unzip(src: a.file, dest: dir)
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        ant.jar(destfile: jar) { fileset(dir: dir, includes: 'nothing') }
    }
    a.file = jar
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        // Resources for API levels above the framework that aapt links against (29) can't link.
        res.eachDir { d -> if ((d.name =~ /-v(\d+)/).find() && (d.name =~ /-v(\d+)/)[0][1].toInteger() > 29) d.deleteDir() }
        // android:lStar (API 31) is unknown to the framework aapt links against: see the R patch below.
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.name.endsWith('.xml') && f.text.contains('android:lStar')) {
                f.text = f.text.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
            }
        }
        // aapt 1 knows no <id name=".."/> element: spell it the older way.
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values') && f.text.contains('<id ')) {
                f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
        resDirs << res
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        packages << pkg
    }
    def assets = new File(dir, 'assets')
    if (assets.exists()) assetDirs << assets
}

// 3. aapt
// The first commit holds the R of these packages: aapt makes none for them.
def heldR = ['androidx.viewpager', 'com.google.android.play.corecommon', 'com.telrofen.core_light']
packages.addAll(['com.bratano.veridoc', 'com.telrofen.welcome_sdk'])
packages.removeAll(heldR)
packages.remove('com.galridex')
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def merged = new File(target, 'merged-assets')
merged.mkdirs()
([new File(base, 'src/main/assets')] + assetDirs).each { d ->
    if (d.exists()) ant.copy(todir: merged, overwrite: false) { fileset(dir: d) }
}
def resourceApk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-J', gen.path, '-F', resourceApk.path, '-A', merged.path,
           '--extra-packages', packages.join(':')]
[new File(base, 'src/main/res'), new File(base, 'stubs/res')].each { if (it.exists()) cmd += ['-S', it.path] }
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.consumeProcessOutput(out, err)
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(60).join('\n'))
}

// androidx.core reads R.styleable.ColorStateListItem_android_lStar, dropped above: it points at the
// item's app:lStar, which like android:lStar is never set on the API levels that aapt links for.
gen.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name == 'R.java' && f.text.contains('ColorStateListItem_lStar') && !f.text.contains('ColorStateListItem_android_lStar')) {
        f.text = f.text.replaceAll(/(public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)/,
                '$1\n    public static $2int ColorStateListItem_android_lStar = $3;')
    }
}

// 4. Robolectric's test config
def config = new File(target, 'generated-test-resources/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${merged.absolutePath}
android_resource_apk=${resourceApk.absolutePath}
android_custom_package=com.galridex
"""

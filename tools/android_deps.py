#!/usr/bin/env python3
"""Prepares the Android libraries for the Maven build, before `mvn` runs.

Maven cannot use AndroidX as published: the libraries are AARs, their POMs name AAR
dependencies without a type, multiplatform roots resolve only through Gradle's .module files,
and nearest-wins picks old versions. This script resolves the roots below the way Gradle does
(highest requested version wins, BOM and constraint versions count), fetching POMs, .module
files and artifacts with Maven itself, then
  - installs each AAR's classes.jar (and libs/*.jar) into the local repository as a plain jar
    under groupId "aar.<group>", and writes target/android-deps.pom, the parent of pom.xml,
    that lists every resolved library (non-transitive) in its scope;
  - runs Debian's aapt over the app's manifest and res plus every AAR's res, writing R.java for
    the app and each library package, and the resource apk plus test_config.properties that
    Robolectric reads.
"""
import json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get("MAVEN_REPO", "~/.m2/repository"))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"

BOMS = ["androidx.compose:compose-bom:2024.12.01"]
MAIN = [
    "androidx.compose.runtime:runtime", "androidx.compose.ui:ui", "androidx.compose.foundation:foundation",
    "androidx.compose.animation:animation", "androidx.compose.material3:material3",
    "androidx.compose.material:material-icons-extended",
    "androidx.activity:activity-compose:1.9.3", "androidx.core:core-ktx:1.13.1",
    "androidx.navigation:navigation-compose:2.8.5",
    "androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7", "androidx.lifecycle:lifecycle-runtime-compose:2.8.7",
    "androidx.lifecycle:lifecycle-runtime-ktx:2.8.7", "androidx.datastore:datastore-preferences:1.1.1",
    "androidx.room:room-runtime:2.6.1", "androidx.browser:browser:1.8.0", "io.coil-kt:coil-compose:2.7.0",
    "io.insert-koin:koin-android:4.0.4", "io.reactivex.rxjava3:rxandroid:3.0.2",
    "io.reactivex.rxjava3:rxjava:3.1.10", "com.squareup.retrofit2:retrofit:2.11.0",
    "com.squareup.retrofit2:converter-gson:2.11.0", "com.squareup.retrofit2:adapter-rxjava3:2.11.0",
    "com.squareup.okhttp3:okhttp:4.12.0", "com.squareup.okhttp3:logging-interceptor:4.12.0",
    "com.google.code.gson:gson:2.11.0", "org.jetbrains.kotlinx:kotlinx-serialization-json:1.7.3",
]
TEST = [
    "androidx.compose.ui:ui-test-junit4", "androidx.compose.ui:ui-test-manifest",
    "androidx.test:monitor:1.8.0", "androidx.test:core:1.7.0", "androidx.test.ext:junit:1.3.0",
    "androidx.test.espresso:espresso-core:3.7.0",
]
# Given to Maven's own resolution in pom.xml (plain jars with plain POMs), or the JDK's.
LEFT_TO_MAVEN = re.compile(r"^(junit:|org\.hamcrest:|org\.jetbrains\.kotlin:kotlin-(stdlib|reflect)|"
                           r"com\.google\.code\.findbugs:|javax\.inject:)")


def mvn_fetch(coords):
    """Downloads g:a:v:ext artifacts into the local repository, one Maven run for all."""
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, e in coords)
    os.makedirs(TARGET, exist_ok=True)
    pom = os.path.join(TARGET, "fetch.pom")
    with open(pom, "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>fetch"
                f"</artifactId><version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", pom, "dependency:resolve"], check=True)


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def ensure(items):
    missing = [c for c in items if not os.path.exists(path(*c))]
    if missing:
        mvn_fetch(missing)


def version_key(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def pom_info(g, a, v):
    """(packaging, deps [(g, a, v)], managed {ga: v}, has_module) read from the POM and its parents."""
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    text = open(path(g, a, v, "pom"), encoding="utf-8").read()
    root = ET.fromstring(text)
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    parent = root.find("m:parent", ns)
    managed = {}
    if parent is not None:
        pg, pa, pv = (parent.find(f"m:{t}", ns).text for t in ("groupId", "artifactId", "version"))
        ensure([(pg, pa, pv, "pom")])
        _, _, managed, _ = pom_info(pg, pa, pv)
        props["project.parent.version"] = pv
    for p in root.findall("m:properties/*", ns):
        props[p.tag.split("}")[1]] = (p.text or "").strip()

    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), (s or "").strip())

    def deps_of(node):
        out = []
        for d in node.findall("m:dependency", ns) if node is not None else []:
            get = lambda t: sub(d.findtext(f"m:{t}", "", ns))
            out.append((get("groupId"), get("artifactId"), get("version"), get("scope") or "compile",
                        get("optional") == "true", get("type")))
        return out

    for dg, da, dv, scope, _, _ in deps_of(root.find("m:dependencyManagement/m:dependencies", ns)):
        if scope == "import":
            ensure([(dg, da, dv, "pom")])
            managed.update(pom_info(dg, da, dv)[2])
        elif dv:
            managed[f"{dg}:{da}"] = dv
    deps = []
    for dg, da, dv, scope, optional, _ in deps_of(root.find("m:dependencies", ns)):
        if scope in ("compile", "runtime") and not optional:
            dv = (dv or managed.get(f"{dg}:{da}", "")).strip("[]")
            if dv and "$" not in dv:
                deps.append((dg, da, dv))
    packaging = sub(root.findtext("m:packaging", "jar", ns))
    return packaging, deps, managed, "published-with-gradle-metadata" in text


def module_info(g, a, v):
    """(redirect (g, a, v) or None, deps, constraints, artifact ext) of the variant Android uses."""
    data = json.load(open(path(g, a, v, "module"), encoding="utf-8"))
    variants = data.get("variants", [])

    def score(var):
        attrs = var.get("attributes", {})
        platform = attrs.get("org.jetbrains.kotlin.platform.type")
        usage = attrs.get("org.gradle.usage", "")
        if attrs.get("org.gradle.category", "library") != "library" or "runtime" not in usage:
            return -1
        return {"androidJvm": 3, "jvm": 2, None: 1}.get(platform, -1)

    var = max(variants, key=score)
    if "available-at" in var:
        at = var["available-at"]
        return (at["group"], at["module"], at["version"]), [], [], None

    def ver(d):
        vv = d.get("version", {})
        return vv.get("strictly") or vv.get("requires") or vv.get("prefers")

    deps = [(d["group"], d["module"], ver(d)) for d in var.get("dependencies", []) if ver(d)]
    constraints = [(d["group"], d["module"], ver(d)) for d in var.get("dependencyConstraints", []) if ver(d)]
    files = var.get("files", [])
    ext = files[0]["url"].rsplit(".", 1)[1] if files else None
    return None, deps, constraints, ext


def resolve(roots, boms):
    versions, constraint, edges, exts = {}, {}, {}, {}
    for bom in boms:
        g, a, v = bom.split(":")
        ensure([(g, a, v, "pom")])
        constraint.update(pom_info(g, a, v)[2])
    queue = []

    def want(g, a, v):
        ga = f"{g}:{a}"
        v = max([x for x in (v, constraint.get(ga)) if x], key=version_key)
        if ga not in versions or version_key(v) > version_key(versions[ga]):
            versions[ga] = v
            queue.append(ga)

    for r in roots:
        g, a, *v = r.split(":")
        want(g, a, v[0] if v else constraint[f"{g}:{a}"])
    while queue:
        batch, queue[:] = list(dict.fromkeys(queue)), []
        batch = {ga: versions[ga] for ga in batch if not LEFT_TO_MAVEN.match(ga + ":")}
        ensure([(*ga.split(":"), v, "pom") for ga, v in batch.items()])
        infos = {ga: pom_info(*ga.split(":"), v) for ga, v in batch.items()}
        ensure([(*ga.split(":"), v, "module") for ga, v in batch.items() if infos[ga][3]])
        for ga, v in batch.items():
            g, a = ga.split(":")
            packaging, deps, _, has_module = infos[ga]
            ext, constraints = ("aar" if packaging == "aar" else "jar"), []
            if packaging == "pom" and not has_module:
                ext = None
            if has_module:
                redirect, deps, constraints, ext = module_info(g, a, v)
                if redirect:
                    deps = [redirect]
            for cg, ca, cv in constraints:
                cga = f"{cg}:{ca}"
                if cga not in constraint or version_key(cv) > version_key(constraint[cga]):
                    constraint[cga] = cv
                if cga in versions and version_key(cv) > version_key(versions[cga]):
                    want(cg, ca, cv)
            edges[ga] = [f"{dg}:{da}" for dg, da, _ in deps]
            exts[ga] = ext
            for dg, da, dv in deps:
                want(dg, da, dv)
    return versions, edges, exts


def reach(roots, edges):
    seen, stack = set(), [":".join(r.split(":")[:2]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga not in seen:
            seen.add(ga)
            stack.extend(edges.get(ga, []))
    return seen


def install_jar(group, artifact, version, data):
    base = os.path.join(REPO, *group.split("."), artifact, version)
    os.makedirs(base, exist_ok=True)
    with open(os.path.join(base, f"{artifact}-{version}.jar"), "wb") as f:
        f.write(data)
    with open(os.path.join(base, f"{artifact}-{version}.pom"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>{group}</groupId><artifactId>"
                f"{artifact}</artifactId><version>{version}</version></project>")


def link_sources():
    """target/sources: links to src/main/java's files less those that sources-excluded.txt lists."""
    excluded = {line.split("#")[0].strip() for line in open(os.path.join(ROOT, "sources-excluded.txt"))}
    src, out = os.path.join(ROOT, "src", "main", "java"), os.path.join(TARGET, "sources")
    wanted = set()
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), ROOT)
            if rel not in excluded:
                wanted.add(os.path.relpath(os.path.join(folder, name), src))
    for folder, _, files in os.walk(out):
        for name in files:
            if os.path.relpath(os.path.join(folder, name), out) not in wanted:
                os.remove(os.path.join(folder, name))
    for rel in wanted:
        dest = os.path.join(out, rel)
        if not os.path.lexists(dest):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(src, rel), dest)


def main():
    link_sources()
    versions, edges, exts = resolve(MAIN + TEST, BOMS)
    main_set = reach(MAIN, edges)
    libs = [ga for ga in versions if exts.get(ga) and not LEFT_TO_MAVEN.match(ga + ":")]
    ensure([(*ga.split(":"), versions[ga], exts[ga]) for ga in libs])
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    dep_xml, packages, res_dirs = [], [], []
    for ga in sorted(libs):
        g, a = ga.split(":")
        v, ext = versions[ga], exts[ga]
        scope = "compile" if ga in main_set else "test"
        jars = [(g, a)]
        if ext == "aar":
            with zipfile.ZipFile(path(g, a, v, "aar")) as z:
                names = z.namelist()
                jars = []
                for n in names:
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        suffix = "" if n == "classes.jar" else "-" + os.path.basename(n)[:-4]
                        install_jar("aar." + g, a + suffix, v, z.read(n))
                        jars.append(("aar." + g, a + suffix))
                manifest = z.read("AndroidManifest.xml").decode()
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                packages.append(package)
                if any(n.startswith("res/") and not n.endswith("/") for n in names):
                    out = os.path.join(res_root, ga.replace(":", "_"))
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            dest = os.path.join(out, n)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "wb") as f:
                                f.write(aapt1_compatible(n, z.read(n)))
                    res_dirs.append(os.path.join(out, "res"))
        for jg, ja in jars:
            dep_xml.append(
                f"    <dependency><groupId>{jg}</groupId><artifactId>{ja}</artifactId><version>{v}</version>"
                f"<scope>{scope}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                f"</exclusion></exclusions></dependency>")
    with open(os.path.join(TARGET, "android-deps.pom"), "w") as f:
        f.write("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>\n"
                "  <groupId>com.jalsalin</groupId><artifactId>android-deps</artifactId><version>1</version>\n"
                "  <packaging>pom</packaging>\n  <dependencies>\n" + "\n".join(dep_xml) +
                "\n  </dependencies>\n</project>\n")
    run_aapt(sorted(set(packages)), res_dirs)


def aapt1_compatible(name, data):
    """aapt v1 reads neither <id name=.../> nor attributes newer than its framework-res (API 29)."""
    if not name.endswith(".xml") or not name.startswith("res/values"):
        return re.sub(rb'\s+android:lStar="[^"]*"', b"", data) if name.endswith(".xml") else data
    text = data.decode("utf-8")
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    return text.encode("utf-8")


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", gen,
           "-M", manifest, "-I", FRAMEWORK_RES, "-F", apk, "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    conf = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package=com.jalsalin.slookandri\n")


if __name__ == "__main__":
    sys.exit(link_sources() if sys.argv[1:] == ["--sources"] else main())

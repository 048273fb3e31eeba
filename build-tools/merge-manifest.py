#!/usr/bin/env python3
"""Merges the AARs' manifests into the app's, as an Android build's manifest merger does for what this app uses.

Usage: merge-manifest.py APP_MANIFEST OUT PACKAGE LIB_MANIFEST...

The libraries' permissions, <queries> and application components come in, each once; an element of the same kind
and name as one already merged gets the other's meta-data and intent filters. ${applicationId} becomes PACKAGE and a
library's relative class names its own package. The app manifest's tools:node="remove" drops the element of that
name (a meta-data inside a component drops that meta-data only); tools: attributes are not written out.
"""
import copy
import sys
import xml.etree.ElementTree as ET

ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
TOOLS_NS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', ANDROID_NS[1:-1])
ET.register_namespace('tools', TOOLS_NS[1:-1])
COMPONENTS = ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data', 'uses-library', 'property')
TOP = ('uses-permission', 'uses-permission-sdk-23', 'permission', 'uses-feature')


def load(path, package):
    root = ET.parse(path).getroot()
    own = root.get('package') or package
    for e in root.iter():
        for k, v in list(e.attrib.items()):
            v = v.replace('${applicationId}', package)
            if k == ANDROID_NS + 'name' and v.startswith('.') and e.tag in COMPONENTS:
                v = own + v
            e.set(k, v)
    return root


def key(e):
    return e.tag, e.get(ANDROID_NS + 'name')


def removed(e):
    return e.get(TOOLS_NS + 'node') == 'remove'


def strip_tools(e):
    for child in list(e):
        if removed(child):
            e.remove(child)
        else:
            strip_tools(child)
    for k in [k for k in e.attrib if k.startswith(TOOLS_NS)]:
        del e.attrib[k]


def main():
    app_path, out, package, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
    app = load(app_path, package)
    application = app.find('application')
    top = {key(e): e for e in app if e.tag in TOP}
    parts = {key(e): e for e in application if e.tag in COMPONENTS}
    queries = app.find('queries')
    for path in libs:
        lib = load(path, package)
        insert_at = max([i + 1 for i, e in enumerate(app) if e.tag in TOP] or [0])
        for e in lib:
            if e.tag in TOP and key(e) not in top:
                top[key(e)] = e
                app.insert(insert_at, e)
                insert_at += 1
            elif e.tag == 'queries':
                if queries is None:
                    queries = ET.Element('queries')
                    app.insert(insert_at, queries)
                for q in e:
                    if all(ET.tostring(q) != ET.tostring(have) for have in queries):
                        queries.append(q)
        lib_application = lib.find('application')
        for e in (lib_application if lib_application is not None else []):
            if e.tag not in COMPONENTS:
                continue
            have = parts.get(key(e))
            if have is None:
                parts[key(e)] = e
                application.append(e)
                continue
            if removed(have):
                continue
            names = {c.get(ANDROID_NS + 'name') for c in have if c.tag == 'meta-data'}
            for c in e:
                if c.tag == 'meta-data' and c.get(ANDROID_NS + 'name') not in names:
                    have.append(copy.deepcopy(c))
                elif c.tag == 'intent-filter' and all(ET.tostring(c) != ET.tostring(f) for f in have):
                    have.append(copy.deepcopy(c))
            for k, v in e.attrib.items():
                have.attrib.setdefault(k, v)
    strip_tools(app)
    for k in [k for k in app.attrib if k.startswith(TOOLS_NS)]:
        del app.attrib[k]
    ET.indent(app, '    ')
    ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run in generate-sources (pom.xml).

1. Unpacks the classes of the AARs (target/aars.txt, target/test-aars.txt) into target/classes and
   target/test-classes.
2. Links src/main/res, the AARs' res and src/main/assets with Debian's aapt into
   target/resources.ap_, pinning every name of the committed R.java files to its number
   (a generated values/public.xml). aapt1 wants attr as type 1; the committed files give it type 4,
   so attrs are pinned as 0x7f01xxxx and types 1 and 4 are swapped in the linked APK afterwards.
3. Writes an R class for each AAR package (the AAR's R.txt names with the linked ids) to
   target/generated-sources/aar-r.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, 'target')
MAIN = os.path.join(BASE, 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ATTR_LINK, ATTR_FINAL = 0x01, 0x04


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack_classes(aars, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    jar_path = os.path.join(TARGET, 'aar-jar.tmp')
                    with open(jar_path, 'wb') as out:
                        out.write(z.read(name))
                    with zipfile.ZipFile(jar_path) as jar:
                        for entry in jar.namelist():
                            if not entry.endswith('/') and not entry.startswith('META-INF/'):
                                jar.extract(entry, dest)
                    os.remove(jar_path)


def fix_values(text):
    """aapt1 reads neither aapt2's <id name=""/> nor format= on an android: attr in a styleable."""
    text = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)

    def styleable(match):
        return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), match.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def extract_aar(aar, index):
    """Returns (res dir or None, package, R.txt text)."""
    dest = os.path.join(TARGET, 'aar', '%02d-%s' % (index, os.path.basename(aar)[:-4]))
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        res_names = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        for name in res_names:
            data = z.read(name)
            if name.startswith('res/values') and name.endswith('.xml'):
                data = fix_values(data.decode('utf-8')).encode('utf-8')
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(data)
    return (os.path.join(dest, 'res') if res_names else None), package, rtxt


def committed_r_files():
    found = []
    for root, _, files in os.walk(os.path.join(MAIN, 'java')):
        if 'R.java' in files:
            found.append(os.path.join(root, 'R.java'))
    return sorted(found)


def parse_committed_r(path):
    """(type, field name, id) of every int field of a committed R.java."""
    out, kind = [], None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(-?\w+);', line)
        if m and kind != 'styleable':
            out.append((kind, m.group(1), int(m.group(2), 0) & 0xffffffff))
    return out


def resource_names(res_dirs):
    """type -> {field name: resource name} over every resource the res dirs define."""
    names = {}

    def add(kind, name):
        names.setdefault(kind, {})[re.sub(r'[.:-]', '_', name)] = name
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            folder_path = os.path.join(res, folder)
            for file_name in os.listdir(folder_path):
                if kind != 'values':
                    add(kind, file_name.split('.')[0])
                    continue
                try:
                    root = ET.parse(os.path.join(folder_path, file_name)).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    if 'name' not in el.attrib:
                        continue
                    tag = el.tag
                    if tag == 'item':
                        tag = el.attrib.get('type', '')
                    elif tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    elif tag == 'declare-styleable':
                        for attr in el.findall('attr'):
                            add('attr', attr.attrib['name'])
                        continue
                    add(tag, el.attrib['name'])
    return names


def write_public_xml(values_dir, res_dirs, aar_rtxts):
    fields = {}
    for path in committed_r_files():
        for kind, field, rid in parse_committed_r(path):
            old = fields.setdefault((kind, field), rid)
            if old != rid:
                sys.exit('R id clash: %s.%s is 0x%08x and 0x%08x' % (kind, field, old, rid))
    known = resource_names(res_dirs)
    ids = set()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, field), rid in sorted(fields.items(), key=lambda item: item[1]):
        if kind == 'id':
            ids.add(field)
            name = field
        else:
            name = known.get(kind, {}).get(field)
            if name is None:
                print('android_build: no resource for R.%s.%s' % (kind, field))
                continue
        if kind == 'attr':
            rid = (rid & 0xff00ffff) | (ATTR_LINK << 16)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
    for text in aar_rtxts:
        ids.update(re.findall(r'^int id (\w+) ', text, re.M))
    layouts = os.path.join(res_dirs[0], 'layout')  # the app's layouts may use an id before its @+id
    for name in os.listdir(layouts) if os.path.isdir(layouts) else []:
        ids.update(re.findall(r'"@\+?id/(\w+)"', open(os.path.join(layouts, name), encoding='utf-8').read()))
    lines += ['    <item type="id" name="%s"/>' % i for i in sorted(ids)]
    lines.append('</resources>')
    with open(os.path.join(values_dir, 'public.xml'), 'w', encoding='utf-8') as out:
        out.write('\n'.join(lines) + '\n')


# --- swapping the attr type id in the linked APK -------------------------------------------

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ATTR_LINK, ATTR_FINAL):
        kind = ATTR_FINAL if (value >> 16) & 0xff == ATTR_LINK else ATTR_LINK
        return (value & 0xff00ffff) | (kind << 16)
    return value


def swap_at(buf, offset):
    struct.pack_into('<I', buf, offset, swap_id(struct.unpack_from('<I', buf, offset)[0]))


def swap_value(buf, offset):
    """A Res_value at offset: size u16, res0 u8, dataType u8, data u32."""
    if buf[offset + 3] in REF_TYPES:
        swap_at(buf, offset + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', buf, start)
        yield start, kind, header, size
        start += size


def patch_arsc(buf):
    _, header, size = struct.unpack_from('<HHI', buf, 0)
    for pkg, kind, pkg_header, pkg_size in chunks(buf, header, size):
        if kind != 0x0200:
            continue
        type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
        # the type names are indexed by id - 1: swap the offsets of the two names
        str_header = struct.unpack_from('<H', buf, type_strings + 2)[0]
        a, b = type_strings + str_header + 4 * (ATTR_LINK - 1), type_strings + str_header + 4 * (ATTR_FINAL - 1)
        va, vb = struct.unpack_from('<I', buf, a)[0], struct.unpack_from('<I', buf, b)[0]
        struct.pack_into('<I', buf, a, vb)
        struct.pack_into('<I', buf, b, va)
        for chunk, ckind, cheader, csize in chunks(buf, pkg + pkg_header, pkg + pkg_size):
            if ckind not in (0x0201, 0x0202):
                continue
            type_id = buf[chunk + 8]
            if type_id in (ATTR_LINK, ATTR_FINAL):
                buf[chunk + 8] = ATTR_FINAL if type_id == ATTR_LINK else ATTR_LINK
            if ckind != 0x0201:
                continue
            count, entries_start = struct.unpack_from('<II', buf, chunk + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', buf, chunk + cheader + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = chunk + entries_start + offset
                entry_size, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 0x0001:
                    swap_at(buf, entry + 8)  # parent
                    map_count = struct.unpack_from('<I', buf, entry + 12)[0]
                    for m in range(map_count):
                        item = entry + entry_size + 12 * m
                        swap_at(buf, item)
                        swap_value(buf, item + 4)
                else:
                    swap_value(buf, entry + entry_size)


def patch_xml(buf):
    _, header, size = struct.unpack_from('<HHI', buf, 0)
    for chunk, kind, cheader, csize in chunks(buf, header, size):
        if kind == 0x0180:
            for offset in range(chunk + cheader, chunk + csize, 4):
                swap_at(buf, offset)
        elif kind == 0x0102:
            ext = chunk + cheader
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + attr_size * i + 12)
        elif kind == 0x0104:
            swap_value(buf, chunk + cheader + 4)


def patch_apk(path):
    patched = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(patched, 'w') as out:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc':
                patch_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                patch_xml(data)
            out.writestr(info, bytes(data))
    os.replace(patched, path)


# --- R classes of the AAR packages ----------------------------------------------------------

def parse_rtxt(text):
    """(type, name) -> value text, with the attr type swapped."""
    values = {}
    for line in text.splitlines():
        m = re.match(r'int(\[\])? (\w+) (\w+) (.*)$', line.strip())
        if not m:
            continue
        value = m.group(4)
        value = re.sub(r'0x[0-9a-fA-F]{8}', lambda v: '0x%08x' % swap_id(int(v.group(0), 16)), value)
        values[(m.group(2), m.group(3))] = (m.group(1) is not None, value)
    return values


def write_aar_r(linked, aars):
    out_root = os.path.join(TARGET, 'generated-sources', 'aar-r')
    shutil.rmtree(out_root, ignore_errors=True)
    committed = {os.path.relpath(os.path.dirname(p), os.path.join(MAIN, 'java')).replace(os.sep, '.')
                 for p in committed_r_files()}
    packages = {}
    for package, rtxt in aars:
        if package not in committed and rtxt:
            packages.setdefault(package, set()).update(
                (k, n) for k, n in parse_rtxt(rtxt))
    for package, names in packages.items():
        by_kind = {}
        for kind, name in sorted(names):
            if (kind, name) in linked:
                by_kind.setdefault(kind, []).append((name,) + linked[(kind, name)])
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind, fields in sorted(by_kind.items()):
            lines.append('  public static final class %s {' % kind)
            for name, is_array, value in fields:
                if is_array:
                    lines.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    lines.append('    public static final int %s = %s;' % (name, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out_root, package.replace('.', os.sep), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as out:
            out.write('\n'.join(lines) + '\n')


def main():
    aars = read_paths('aars.txt')
    test_aars = [a for a in read_paths('test-aars.txt') if a not in aars]
    stamp = os.path.join(TARGET, 'aar-classes.stamp')
    key = '\n'.join(aars + ['--'] + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != key:
        unpack_classes(aars, os.path.join(TARGET, 'classes'))
        unpack_classes(test_aars, os.path.join(TARGET, 'test-classes'))
        with open(stamp, 'w') as out:
            out.write(key)

    extracted = [extract_aar(aar, i) for i, aar in enumerate(aars)]
    app_res = os.path.join(TARGET, 'res-app')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(MAIN, 'res'), app_res)
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    aar_res = [res for res, _, _ in extracted if res]
    write_public_xml(os.path.join(app_res, 'values'), [app_res] + aar_res, [r for _, _, r in extracted])

    assets = os.path.join(MAIN, 'assets')
    gen = os.path.join(TARGET, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(MAIN, 'AndroidManifest.xml'), '-S', app_res]
    for res in aar_res:
        cmd += ['-S', res]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen, '-F', apk]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit('aapt failed')
    patch_apk(apk)
    linked = parse_rtxt(open(os.path.join(gen, 'R.txt')).read())
    write_aar_r(linked, [(p, r) for _, p, r in extracted])


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Jetifies class files in place, as an Android build does for libraries built against the old
support library (SmartRefreshLayout 2.0.5): the support classes they name are renamed to their
AndroidX counterparts in each class file's constant pool. The design library's CoordinatorLayout and
AppBarLayout, which the app lacks, keep their names (stand-ins in stubs/java).

Usage: jetify.py DIR...   (every .class file under each DIR)
"""
import os, re, struct, sys

MAP = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/animation/FastOutSlowInInterpolator',
     b'androidx/interpolator/view/animation/FastOutSlowInInterpolator'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
PATTERN = re.compile(b'|'.join(re.escape(old) for old, _ in MAP))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(match):
    for old, new in MAP:
        if match.group(0) == old:
            return new


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = PATTERN.sub(rename, data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for root_dir in sys.argv[1:]:
    for root, _, files in os.walk(root_dir):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(root, name)
                with open(path, 'rb') as f:
                    data = f.read()
                new = jetify(data)
                if new != data:
                    with open(path, 'wb') as f:
                        f.write(new)

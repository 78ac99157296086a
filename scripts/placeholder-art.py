#!/usr/bin/env python3
"""Writes plain placeholder art: one solid shape per name, a small PNG, colour from the name.
Usage: placeholder-art.py drawable|mipmap NAME [NAME ...]   (skips names that already exist)"""
import os, sys, zlib, struct, hashlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res')
SIZE = 48


def colour(name):
    h = hashlib.md5(name.encode()).digest()
    # mid-tone, saturated colours: tell names apart, keep white or black text readable
    r, g, b = (60 + h[0] % 150, 60 + h[1] % 150, 60 + h[2] % 150)
    if any(k in name for k in ('_sel', '_check', '_on', 'press', 'choose', '_yes')):
        r, g, b = 40, 160 + h[3] % 60, 90
    elif any(k in name for k in ('_unsel', '_uncheck', '_off', '_no', 'normal', 'nor')):
        r, g, b = 150, 150, 150
    return r, g, b


def png(path, rgb):
    rows = []
    c = SIZE / 2
    for y in range(SIZE):
        row = bytearray([0])
        for x in range(SIZE):
            inside = (x - c + .5) ** 2 + (y - c + .5) ** 2 <= (c - 1) ** 2
            row += bytes(rgb + (255,)) if inside else b'\0\0\0\0'
        rows.append(bytes(row))
    raw = zlib.compress(b''.join(rows), 9)

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', SIZE, SIZE, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', raw) + chunk(b'IEND', b'')
    with open(path, 'wb') as f:
        f.write(data)


def exists(kind, name):
    for d in os.listdir(RES):
        if d == kind or d.startswith(kind + '-'):
            for f in os.listdir(os.path.join(RES, d)):
                if f.split('.')[0] == name:
                    return True
    return False


if __name__ == '__main__':
    kind = sys.argv[1]
    os.makedirs(os.path.join(RES, kind), exist_ok=True)
    for n in sys.argv[2:]:
        if not exists(kind, n):
            png(os.path.join(RES, kind, n + '.png'), colour(n))

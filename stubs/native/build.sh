#!/bin/sh
# Builds the native algorithm stand-ins for the running platform (Linux x86_64 or aarch64):
#   build.sh <JDK home> <output dir>
set -e
jdk="$1"; out="$2"; src="$(dirname "$0")"
mkdir -p "$out"
for v in 1_1_1:111 1_1_3:113; do
  ver="${v%%:*}"; short="${v##*:}"
  mangled="Java_com_algorithm_v$(echo "$ver" | sed 's/_/_1/g')_NativeAlgorithmLibraryV$(echo "$ver" | sed 's/_/_1/g')_"
  gcc -shared -fPIC -O2 -DALGO_VERSION="\"v$ver-stand-in\"" -Wl,-soname,libnative-algorithm-v$ver.so \
      -o "$out/libnative-algorithm-v$ver.so" "$src/algorithm.c"
  gcc -shared -fPIC -O2 -DJNI_CLASS="$mangled" -I"$jdk/include" -I"$jdk/include/linux" \
      -o "$out/libnative-algorithm-jni-v$short.so" "$src/algorithm_jni.c" \
      -L"$out" -lnative-algorithm-v$ver -Wl,-rpath,'$ORIGIN'
done

/*
 * Interns constant pool entries under a tag-prefixed string key, writing each to pool once and
 * numbering from 1, with long and double constants taking two indexes as the class file format
 * requires.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for fastjson's asm.ClassWriter where its constant pool methods and method list are package-private:
 * interns constant pool entries (each once) into a pool buffer, and links the class's method writers.
 */
public class BytecodeClassWriter {
    public BytecodeMethodWriter firstMethod;
    public BytecodeMethodWriter lastMethod;
    public final BytecodeBuffer pool = new BytecodeBuffer();
    private final Map<String, ConstantPoolItem> items = new HashMap<>();
    private int index = 1;

    public int newUtf8(String value) {
        ConstantPoolItem item = items.get("1:" + value);
        if (item == null) {
            // This writes standard UTF-8, unlike the class file format and ASM, which use modified
            // UTF-8, so a NUL character or one outside the Basic Multilingual Plane is encoded
            // differently here.
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            pool.putByte(1).putShort(bytes.length).putByteArray(bytes, 0, bytes.length);
            item = add("1:" + value, 1, 1);
        }
        return item.index;
    }

    public ConstantPoolItem newClass(String internalName) {
        ConstantPoolItem item = items.get("7:" + internalName);
        if (item == null) {
            pool.put12(7, newUtf8(internalName));
            item = add("7:" + internalName, 7, 1);
        }
        return item;
    }

    public ConstantPoolItem newField(String owner, String name, String desc) {
        return newMember(9, owner, name, desc);
    }

    public ConstantPoolItem newMethod(String owner, String name, String desc, boolean itf) {
        return newMember(itf ? 11 : 10, owner, name, desc);
    }

    /** Integer, Float, Long, Double or String constants. */
    public ConstantPoolItem newConst(Object cst) {
        String key;
        if (cst instanceof Integer) {
            key = "3:" + cst;
        } else if (cst instanceof Float) {
            key = "4:" + cst;
        } else if (cst instanceof Long) {
            key = "5:" + cst;
        } else if (cst instanceof Double) {
            key = "6:" + cst;
        } else if (cst instanceof String) {
            key = "8:" + cst;
        } else {
            throw new IllegalArgumentException("value " + cst);
        }
        ConstantPoolItem item = items.get(key);
        if (item != null) {
            return item;
        }
        int tag = key.charAt(0) - '0';
        switch (tag) {
            case 3: pool.putByte(3).putInt((Integer) cst); break;
            case 4: pool.putByte(4).putInt(Float.floatToRawIntBits((Float) cst)); break;
            case 5: putLong(5, (Long) cst); break;
            case 6: putLong(6, Double.doubleToRawLongBits((Double) cst)); break;
            default: pool.put12(8, newUtf8((String) cst)); break;
        }
        item = add(key, tag, tag == 5 || tag == 6 ? 2 : 1);
        if (tag == 3) {
            item.intVal = (Integer) cst;
        }
        return item;
    }

    private ConstantPoolItem newMember(int tag, String owner, String name, String desc) {
        String key = tag + ":" + owner + "." + name + desc;
        ConstantPoolItem item = items.get(key);
        if (item == null) {
            int classIndex = newClass(owner).index;
            int nameAndType = newNameType(name, desc);
            pool.put12(tag, classIndex).putShort(nameAndType);
            item = add(key, tag, 1);
        }
        return item;
    }

    private int newNameType(String name, String desc) {
        ConstantPoolItem item = items.get("12:" + name + " " + desc);
        if (item == null) {
            int n = newUtf8(name);
            int d = newUtf8(desc);
            pool.put12(12, n).putShort(d);
            item = add("12:" + name + " " + desc, 12, 1);
        }
        return item.index;
    }

    private void putLong(int tag, long v) {
        pool.putByte(tag).putInt((int) (v >>> 32)).putInt((int) v);
    }

    private ConstantPoolItem add(String key, int tag, int slots) {
        ConstantPoolItem item = new ConstantPoolItem(index, tag);
        index += slots;
        items.put(key, item);
        return item;
    }
}

/*
 * main walks every .class file under each package folder named after the classes folder and hands
 * its bytes to rewrite. rewrite parses the constant pool entry by entry: it sends each UTF-8
 * string through map and copies every other entry by its fixed size through copy. A file is
 * written back and counted only when rewrite returns bytes, that is, when at least one string
 * changed. The count is printed at the end.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Does what the Android build's jetifier does for a library built against the old support
 * library: rewrites the support-library class names in its class files to their AndroidX names.
 * Usage: java tools/Jetify.java <classes dir> <package dir>... (e.g. com/alibaba/android/arouter).
 * Only the constant pool's UTF-8 entries change, so the rest of each class file is copied as is.
 */
public class Jetify {
    /**
     * Every UTF-8 constant is passed through all entries in order. An old name ending in "/" maps
     * a whole package prefix, so android/support/annotation/NonNull becomes
     * androidx/annotation/NonNull. The other entries map single class names, together with their
     * nested classes.
     */
    static final String[][] MAP = {
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"},
            // SmartRefreshLayout (lib1)
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        int changed = 0;
        // args[0] is the classes folder, and every later argument is a folder relative to it; one
        // that does not exist is skipped without a message.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(dir)) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path c : classes) {
                byte[] in = Files.readAllBytes(c);
                byte[] out = rewrite(in);
                // Files with no support-library name are not written, so their timestamps stay as
                // they were.
                if (out != null) {
                    Files.write(c, out);
                    changed++;
                }
            }
        }
        System.out.println("Jetify: " + changed + " class files rewritten");
    }

    /** Returns the rewritten class file, or null when nothing in it names the support library. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 64);
        DataOutputStream out = new DataOutputStream(buf);
        // Magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // constant_pool_count is one more than the number of slots, since the pool is indexed from
        // 1; hence the loop runs from 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean any = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] raw = new byte[in.readUnsignedShort()];
                    in.readFully(raw);
                    // ISO-8859-1 maps each byte to one char and back, so the modified UTF-8 bytes
                    // of non-ASCII names come out unchanged, and only the ASCII names in MAP are
                    // replaced.
                    String s = new String(raw, StandardCharsets.ISO_8859_1);
                    String t = map(s);
                    if (!t.equals(s)) {
                        any = true;
                        raw = t.getBytes(StandardCharsets.ISO_8859_1);
                    }
                    // The length prefix is rewritten because a new name can differ in length:
                    // android/support/v4/app/Fragment has 31 bytes, and
                    // androidx/fragment/app/Fragment has 30.
                    out.writeShort(raw.length);
                    out.write(raw);
                    break;
                }
                // Long and double constants take 8 bytes and two pool slots each, hence the extra
                // i++.
                case 5: case 6: copy(in, out, 8); i++; break;
                // Int, float, the field, method and interface-method refs, NameAndType, Dynamic
                // and InvokeDynamic all hold 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                // MethodHandle is a 1-byte kind plus a 2-byte index.
                case 15: copy(in, out, 3); break;
                // Class, String, MethodType, Module and Package hold a single 2-byte index.
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                // An unknown tag leaves the entry size unknown, so parsing cannot go on past it.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!any) {
            return null;
        }
        // Everything after the pool refers to constants by index, not by byte offset, so it stays
        // valid when the strings change length and is copied byte for byte.
        byte[] rest = in.readAllBytes();
        out.write(rest);
        return buf.toByteArray();
    }

    /** Maps whole class names only: the old name must not be followed by more name characters. */
    static String map(String s) {
        for (String[] m : MAP) {
            int from = 0;
            int at;
            while ((at = s.indexOf(m[0], from)) >= 0) {
                int end = at + m[0].length();
                // A match counts only at the end of the string or before ';' (end of an L...;
                // descriptor), '$' (nested class) or '<' (generic signature). So
                // "Landroid/support/v4/view/ViewPager$OnPageChangeListener;" is rewritten, while
                // NestedScrollingParent inside NestedScrollingParentHelper is not.
                boolean whole = m[0].endsWith("/") || end == s.length() || ";$<".indexOf(s.charAt(end)) >= 0;
                if (whole) {
                    s = s.substring(0, at) + m[1] + s.substring(end);
                    // The search resumes after the inserted name, so the replacement itself is
                    // never scanned again.
                    from = at + m[1].length();
                } else {
                    from = end;
                }
            }
        }
        return s;
    }

    /**
     * readFully reads exactly n bytes, or throws EOFException on a truncated class file.
     */
    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }
}

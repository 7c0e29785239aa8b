package unnamed;

/** Stand-in for fastjson's package-private asm.Item: one constant pool entry (its index, tag and a cached int). */
public class ConstantPoolItem {
    public int index;
    public int type;
    /** For methods: the argument and return sizes once computed, else 0. For int constants: the value. */
    public int intVal;

    public ConstantPoolItem(int index, int type) {
        this.index = index;
        this.type = type;
    }
}

package unnamed;

/**
 * Stand-in for fastjson's asm.MethodVisitor, taking the BytecodeLabel type (fastjson's Label keeps its state
 * package-private): visits the instructions of one method.
 */
public interface BytecodeMethodVisitor {
    void visitInsn(int opcode);

    void visitIntInsn(int opcode, int operand);

    void visitVarInsn(int opcode, int var);

    void visitTypeInsn(int opcode, String type);

    void visitFieldInsn(int opcode, String owner, String name, String desc);

    void visitMethodInsn(int opcode, String owner, String name, String desc);

    void visitJumpInsn(int opcode, BytecodeLabel label);

    void visitLabel(BytecodeLabel label);

    void visitLdcInsn(Object cst);

    void visitIincInsn(int var, int increment);

    void visitMaxs(int maxStack, int maxLocals);

    void visitEnd();
}

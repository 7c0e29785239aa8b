/*
 * Writes one method of a generated class file. The constructor links the writer into the class
 * writer's method chain and resolves the name, descriptor and exception names to constant-pool
 * indexes. The visit methods append encoded JVM instructions to a byte buffer, and visitMaxs
 * records the stack and local limits. getSize and put then emit the method_info record with an
 * optional Code and Exceptions attribute. getSize also registers those attribute names in the
 * constant pool, and put must write exactly the byte count getSize reports.
 */
package unnamed;

import com.alibaba.fastjson.asm.Type;

public class BytecodeMethodWriter  implements BytecodeMethodVisitor {
   public final BytecodeClassWriter classWriter;

   public int access;

   public final int nameIndex;

   public final int descriptorIndex;

   public int maxStack;

   public int maxLocals;

   public BytecodeBuffer code = new BytecodeBuffer();

   /**
    * Next method of the same class writer in creation order; null for the last one.
    */
   public BytecodeMethodWriter next;

   public int exceptionCount;

   /**
    * Constant-pool class indexes, one per declared exception, filled only when exceptions is
    * non-empty; otherwise it stays null and exceptionCount stays 0.
    */
   public int[] exceptionIndexes;

   public BytecodeMethodWriter(BytecodeClassWriter classWriter, int access, String name,
                       String desc, String signature, String[] exceptions){
      super();
      // Appends this writer to the class writer's singly linked list, so methods are kept in the
      // order they were created.
      if (classWriter.firstMethod == null) {
         classWriter.firstMethod = this;
      } else {
         classWriter.lastMethod.next = this;
      }
      classWriter.lastMethod = this;
      this.classWriter = classWriter;
      this.access = access;


      this.nameIndex = classWriter.newUtf8(name);
      this.descriptorIndex = classWriter.newUtf8(desc);

      if (exceptions != null && exceptions.length > 0) {
         exceptionCount = exceptions.length;
         exceptionIndexes = new int[exceptionCount];
         for (int i = 0; i < exceptionCount; ++i) {
            exceptionIndexes[i] = classWriter.newClass(exceptions[i]).index;
         }
      }
   }

   @Override
   public void visitEnd() {

   }

   @Override
   public void visitInsn(int opcode) {
      // adds the instruction to the bytecode of the method
      code.putByte(opcode);
   }

   @Override
   public void visitIincInsn(int var, int increment) {
      // Both the local index and the signed increment are written as single bytes.
      code.putByte(132 /* IINC */).put11(var, increment);
   }

   @Override
   public void visitTypeInsn(int opcode, String type) {
      ConstantPoolItem typeItem = classWriter.newClass(type);
      // adds the instruction to the bytecode of the method
      code.put12(opcode, typeItem.index);
   }

   @Override
   public void visitFieldInsn(int opcode, final String owner, final String name, final String desc) {
      ConstantPoolItem fieldItem = classWriter.newField(owner, name, desc);
      code.put12(opcode, fieldItem.index);
   }

   @Override
   public void visitIntInsn(int opcode, int operand) {
      code.put11(opcode, operand);
   }

   @Override
   public void visitVarInsn(int opcode, int var) {
      // Indexes 0 to 3 use the one-byte short opcodes; RET has none. Loads 21 to 25 map to 26 +
      // 4*(opcode-21) and stores 54 to 58 map to 59 + 4*(opcode-54). For example, ALOAD (25) with
      // var 2 gives 26 + 16 + 2 = 44, which is ALOAD_2.
      if (var < 4 && opcode != 169 /* RET */) {
         // short forms such as ILOAD_0 or ASTORE_3
         int opt;
         if (opcode < 54 /* ISTORE */) {
            opt = 26 + ((opcode - 21 /* ILOAD */) << 2);
         } else {
            opt = 59 + ((opcode - 54 /* ISTORE */) << 2);
         }
         code.putByte(opt + var);
      } else {
         // Indexes from 256 up need the WIDE prefix and a two-byte index; smaller ones take one
         // byte.
         if (var >= 256) {
            code.putByte(196 /* WIDE */).put12(opcode, var);
         } else {
            code.put11(opcode, var);
         }
      }
   }

   @Override
   public void visitMethodInsn(int opcode, String owner, String name, String desc) {

      boolean itf = opcode == 185 /* INVOKEINTERFACE */;
      ConstantPoolItem methodItem = classWriter.newMethod(owner,
              name, desc, itf);
      // intVal caches the argument/return size word from Type.getArgumentsAndReturnSizes and is
      // zero until first computed. Shifting right by 2 keeps the argument size, which becomes
      // invokeinterface's count byte, followed by the required zero byte.
      int argSize = methodItem.intVal;
      if (itf) {
         if (argSize == 0) {
            argSize = Type.getArgumentsAndReturnSizes(desc);
            methodItem.intVal = argSize;
         }
            // invokeinterface size operand
         code.put12(185 /* INVOKEINTERFACE */, methodItem.index).put11(argSize >> 2, 0);
      } else {
         code.put12(opcode, methodItem.index);
      }
   }

   @Override
   public void visitJumpInsn(int opcode, BytecodeLabel label) {
      // Rejects the jump when label status bit 2 is set and the label's position lies more than
      // 32768 bytes before the current end of code, which is beyond a signed 16-bit offset.
      if ((label.status & 2) != 0
              && label.position - this.code.length < -32768) {
         throw new UnsupportedOperationException();
      } else {
         code.putByte(opcode);
         // Passes the opcode's own offset, code.length - 1, as the jump's base; GOTO_W asks the
         // label for a four-byte offset.
         label.put(this,
                 this.code, this.code.length - 1, opcode
                         == 200 /* GOTO_W */);
      }
   }

   @Override
   public void visitLabel(BytecodeLabel label) {
      // resolves the label at the current offset of the bytecode
      label.resolve(this, code.length, code.data);
   }


   @Override
   public void visitLdcInsn(Object cst) {
      ConstantPoolItem constantItem = classWriter.newConst(cst);
      // constant pool index of the constant
      int index = constantItem.index;
      int type = constantItem.type;

      // long and double constants take two slots and always use LDC2_W. Other constants use LDC
      // with a one-byte index, unless the index is 256 or more, which needs LDC_W.
      if (type == 5 /* LONG */ || type == 6 /* DOUBLE */) {
         code.put12(20 /* LDC2_W */, index);
      } else if (index >= 256) {
         code.put12(19 /* LDC_W */, index);
      } else {
         code.put11(18 /* LDC */, index);
      }
   }

   @Override
   public void visitMaxs(int maxStack, int maxLocals) {

      this.maxStack = maxStack;
      this.maxLocals = maxLocals;
   }

   public final int getSize() {
      // Eight bytes cover access, name, descriptor and attribute count. Code adds 18: six for its
      // name and length, two each for max stack and max locals, four for the code length, and two
      // each for the empty exception-table and attribute counts. Exceptions adds six, plus two for
      // its count, plus two per entry; for example, three exceptions give 8 + 6 = 14.
      int size = 8;
      if (code.length > 0) {
         classWriter.newUtf8("Code");
         int attributeSize = 18 + code.length + 0;
         size += attributeSize;
      }
      if (exceptionCount > 0) {
         classWriter.newUtf8("Exceptions");
         size += 8 + 2 * exceptionCount;
      }
      return size;
   }

   public final void put(final BytecodeBuffer out) {
      // clears the pseudo access flags 0x20000 and 0x40000
      int mask = 0x60000;
      out.putShort(access & ~mask).putShort(nameIndex)
              .putShort(descriptorIndex);
      int attributeCount = 0;

      // This count must match the attributes written below, so each attribute is counted under the
      // same condition that writes it.
      if (code.length > 0) {
         ++attributeCount;
      }

      if (exceptionCount > 0) {
         ++attributeCount;
      }

      out.putShort(attributeCount);

      if (code.length > 0) {
         // The attribute length excludes the six-byte name/length header, so it is 18 - 6 = 12
         // plus the code bytes.
         int size = 12 + code.length + 0;
         out.putShort(classWriter.newUtf8("Code"))
                 .putInt(size);
         out.putShort(maxStack).putShort(maxLocals);
         out.putInt(code.length).putByteArray(code.data,0, code.length);

            // A zero-length exception table, then zero nested attributes.
            out.putShort(0);
            out.putShort(0);

      }

      if (exceptionCount > 0) {
         int size = 2 + exceptionCount * 2;
         out.putShort(classWriter.newUtf8("Exceptions")).putInt(size);
         out.putShort(exceptionCount);
         for (int i = 0; i < exceptionCount; ++i) {
            out.putShort(exceptionIndexes[i]);
         }
      }

   }
}

/*
 * Decodes a byte array of opcodes into one expression tree using a postfix stack. parseUntil walks
 * the bytes, and each opcode byte picks a value or node class that reads its own operands at the
 * shared position and returns how many bytes it used. Plain values are pushed on the stack, while
 * operator-like nodes first pop their operands through pushNode. Frequency subtree opcodes parse a
 * nested, length-bounded stream on a fresh stack and become a single node. finish parses the whole
 * array and keeps the sole remaining entry as the root, which toBytes and describe need, so those
 * two calls must come after finish.
 */
package unnamed;

import java.util.Stack;

public class OpcodeReader implements Codec {

    public byte[] data;
    /**
     * The single cursor shared by parseUntil, readSubtree and every value reader; each step
     * advances it by the byte count the reader returns.
     */
    public int position;
    public ExpressionNode root;
    public StringPool pool;
    public SessionKeyType keyType;
    public ParseConfig config;
    /**
     * Swapped for a fresh stack while readSubtree parses a nested stream, then restored.
     */
    public Stack stack;
    public ReferenceResolver resolver;
    public SessionInfo sessionInfo;

    public static Logger LOG = Logger.getLogger(OpcodeReader.class);

    public OpcodeReader(byte[] data,
                        StringPool stringPool,
                        SessionKeyType keyType,
                        SessionInfo sessionInfo,
                        ParseConfig config,
                        ReferenceResolver resolver) {
        super();
        this.data = data;
        this.position = 0;
        this.pool = stringPool;
        this.keyType = keyType;
        this.sessionInfo = sessionInfo;
        this.stack = new Stack();
        this.config = config;
        this.resolver = resolver;

        // sessionInfo must be present because every TABLE_INDEX reference is built with it.
        Asserts.isTrue(this.sessionInfo != null);
    }

    @Override
    public byte[] toBytes() {
        // root stays null until finish succeeds, so calling this earlier throws
        // NullPointerException.
        return this.root.toBytes();
    }

    @Override
    public String describe() {
        StringBuffer sb = new StringBuffer();
        this.root.describeTo(sb);
        return sb.toString();
    }

    @Override
    public void finish() throws DecodeException {
        // Called on a fresh reader, the position is 0, so the length equals the whole array.
        this.parseUntil(this.data.length);
        // Empty input leaves the stack empty and pop throws EmptyStackException; the assert then
        // requires exactly one top-level expression, so leftover operands are rejected.
        this.root = (ExpressionNode) this.stack.pop();
        Asserts.isTrue(this.stack.empty());
    }

    public final void pushNode(StackNode node) {
        // Operands must be popped before the node is pushed, otherwise the node would consume
        // itself or miss its inputs.
        node.popOperands(this.stack);
        this.stack.push(node);
    }

    public final void readSubtree(SubtreeNode node) throws DecodeException {
        // The node first reads its own header here; the returned count moves the cursor to the
        // start of its nested stream.
        this.position += node.parse(this.data, this.position);

        // The parent stack is set aside so nested children neither pop outer operands nor stay
        // behind on it.
        Stack parent = this.stack;
        this.stack = new Stack();

        this.parseUntil(node.getLength());
        ExpressionNode[] refs = new ExpressionNode[this.stack.size()];
        int i = 0;
        while (!this.stack.isEmpty()) {
            // Popping takes entries from the top, so children end up in reverse parse order:
            // nested entries A, B, C give refs [C, B, A].
            refs[i++] = (ExpressionNode) this.stack.pop();
        }

        node.setChildren(refs);

        this.stack = parent;
        // Pushed directly rather than through pushNode, because its children were already taken
        // from the nested stack.
        this.stack.push(node);

    }

    /**
     * endPos arrives as a byte length and becomes absolute below: at position 10 with length 5,
     * parsing stops once the position reaches 15 or more.
     */
    public final void parseUntil(int endPos) throws DecodeException {
        int sp = this.position;
        // Local to each call, so dimension nodes left pending inside a subtree never pair with
        // operations outside it.
        Stack pending = new Stack();
        endPos += sp;
        while (sp < endPos) {
            // The opcode byte is consumed before the reader runs, so each reader starts at its own
            // operand bytes.
            byte opcode = this.data[this.position++];
            Opcode opcodeMeta = Opcode.fromByte(opcode);
            // An unrecognised byte aborts decoding with a DecodeException that carries the byte.
            if (opcodeMeta == Opcode.INVALID) {
                throw new DecodeException(DecodeException.BAD_OPCODE, opcode);
            }
            Asserts.isTrue(opcodeMeta != Opcode.INVALID);
            // Leaf values are pushed without popping anything; an opcode that matches no branch
            // consumes only its one byte and pushes nothing.
            if (opcodeMeta == Opcode.TEXT_LIST) {
                TextListValue tList = new TextListValue(this.pool);
                int r = tList.read(this.data, this.position);
                this.position += r;
                this.stack.push(tList);
            } else if (opcodeMeta == Opcode.NUMBER_LIST) {
                NumberListValue nList = new NumberListValue();
                int r = nList.read(this.data, this.position);
                this.position += r;
                this.stack.push(nList);
            } else if (opcodeMeta == Opcode.NUMBER) {
                NumberValue nValue = new NumberValue();
                int r = nValue.read(this.data, this.position);
                this.position += r;
                this.stack.push(nValue);
            } else if (opcodeMeta == Opcode.TEXT) {
                TextValue tValue = new TextValue(this.pool);
                int r = tValue.read(this.data, this.position);
                this.position += r;
                this.stack.push(tValue);
            } else if (opcodeMeta == Opcode.ENCRYPTED) {
                EncryptedValue encryptedValue = new EncryptedValue(this.pool, this.keyType);
                int r = encryptedValue.read(this.data, this.position);
                this.position += r;
                this.stack.push(encryptedValue);
            } else if (opcodeMeta == Opcode.CELL_REF) {
                CellReference cellRef = new CellReference();
                int r = cellRef.parse(this.data, this.position);
                this.position += r;
                this.stack.push(cellRef);
            } else if (opcodeMeta == Opcode.TIMESTAMP) {
                TimestampValue timestampValue = new TimestampValue(this.pool);
                int r = timestampValue.read(this.data, this.position);
                this.position += r;
                this.stack.push(timestampValue);
            } else if (opcodeMeta == Opcode.ENUM) {
                EnumValue enumValue = new EnumValue(this.keyType);
                int r = enumValue.parse(this.data, this.position);
                this.position += r;
                this.stack.push(enumValue);
            } else if (opcodeMeta == Opcode.REFERENCE) {
                ReferenceValue ref = new ReferenceValue();
                int r = ref.read(this.data, this.position);
                this.position += r;
                // The resolver is attached after reading, so the reference is resolved through it
                // later rather than during decoding.
                ref.setResolver(this.resolver);
                this.stack.push(ref);
            } else if (opcodeMeta == Opcode.TABLE_INDEX) {
                TableIndexRef ref = new TableIndexRef(this.sessionInfo);
                int r = ref.read(this.data, this.position);
                this.position += r;
                ref.setResolver(this.resolver);
                this.stack.push(ref);
            } else if (opcodeMeta == Opcode.RATIO) {
                RatioValue ratio = new RatioValue();
                int r = ratio.parse(this.data, this.position);
                this.position += r;
                this.stack.push(ratio);
            } else if (opcodeMeta == Opcode.RAW) {
                RawValue rawValue = new RawValue();
                int r = rawValue.load(this.data, this.position);
                this.position += r;
                this.stack.push(rawValue);
            } else if (opcodeMeta == Opcode.INT) {
                IntValue intValue = new IntValue();
                int r = intValue.read(this.data, this.position);
                this.position += r;
                this.stack.push(intValue);
            } else if (opcodeMeta == Opcode.TABLE_RESOURCE) {
                TableResource tableResource = new TableResource(this.config);
                int r = tableResource.read(this.data, this.position);
                this.position += r;
                this.stack.push(tableResource);
            } else if (opcodeMeta == Opcode.MARKER) {
                MarkerRecord marker = new MarkerRecord();
                int r = marker.read(this.data, this.position);
                this.position += r;
                this.stack.push(marker);
            } else if (opcodeMeta == Opcode.FILTER_VALUE) {
                ValueNode filterValueNode = new FilterValueNode();
                int r = filterValueNode.parseNode(this.data, this.position);
                this.position += r;
                // Value and operator nodes go through pushNode so they collect their operands from
                // the stack first.
                this.pushNode(filterValueNode);
            } else if (opcodeMeta == Opcode.LIST_VALUE) {
                ValueNode listValueNode = new ListValueNode();
                int r = listValueNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(listValueNode);
            } else if (opcodeMeta == Opcode.VALUE) {
                ValueNode valueNode = new SimpleValueNode();
                int r = valueNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(valueNode);
            } else if (opcodeMeta == Opcode.AND) {
                OperatorNode andOpNode = new AndNode();
                int r = andOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(andOpNode);
            } else if (opcodeMeta == Opcode.NAND) {
                OperatorNode nandOpNode = new NandNode();
                int r = nandOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(nandOpNode);
            } else if (opcodeMeta == Opcode.EQ) {
                OperatorNode eqOpNode = new EqualsNode();
                int r = eqOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(eqOpNode);
            } else if (opcodeMeta == Opcode.GE) {
                OperatorNode geOpNode = new GreaterOrEqualNode();
                int r = geOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(geOpNode);
            } else if (opcodeMeta == Opcode.LT) {
                OperatorNode ltOpNode = new LessThanNode();
                int r = ltOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(ltOpNode);
            }
            else if (opcodeMeta == Opcode.GT) {
                OperatorNode gtOpNode = new GreaterThanNode();
                int r = gtOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(gtOpNode);
            }
            else if (opcodeMeta == Opcode.LE) {
                OperatorNode leOpNode = new LessOrEqualNode();
                int r = leOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(leOpNode);
            }
            else if (opcodeMeta == Opcode.NE) {
                OperatorNode neOpNode = new NotEqualNode();
                int r = neOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(neOpNode);
            }
            else if (opcodeMeta == Opcode.PLUS) {
                OperatorNode plusOpNode = new PlusNode();
                int r = plusOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(plusOpNode);
            }
            else if (opcodeMeta == Opcode.MINUS) {
                OperatorNode minusOpNode = new MinusNode();
                int r = minusOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(minusOpNode);
            }
            else if (opcodeMeta == Opcode.MULTIPLY) {
                OperatorNode multiplyOpNode = new MultiplyNode();
                int r = multiplyOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(multiplyOpNode);
            }
            else if (opcodeMeta == Opcode.DIVIDE) {
                OperatorNode divideOpNode = new DivideNode();
                int r = divideOpNode.parseNode(this.data, this.position);
                this.position += r;
                this.pushNode(divideOpNode);
            }
            else if (opcodeMeta == Opcode.R_NODE) {
                RNode rNode = new RNode();
                int r = rNode.parseFrom(this.data, this.position);
                this.position += r;
                this.pushNode(rNode);
            }
            else if (opcodeMeta == Opcode.DIMENSION) {
                DimensionNode dimensionNode = new DimensionNode(this.config);
                int r = dimensionNode.parseDimension(this.data, this.position);
                this.position += r;

                // A complete dimension joins the tree now, a pending one waits for a later
                // dimension-kind operation, and one that is neither is not kept.
                if (dimensionNode.isComplete()) {
                    this.pushNode(dimensionNode);
                } else if (dimensionNode.isPending()) {
                    pending.push(dimensionNode);
                }
            }
            else if (opcodeMeta == Opcode.DATA_SELECTOR) {
                DataSelectorNode dataSelectorNode = new DataSelectorNode(this.config);
                int r = dataSelectorNode.parseSelector(this.data, this.position);
                this.position += r;

                this.pushNode(dataSelectorNode);
            }
            else if (opcodeMeta == Opcode.DATA_OPERATION) {
                DataOperationNode dataOperationNode = new DataOperationNode(this.config);
                int r = dataOperationNode.parseNode(this.data, this.position);
                this.position += r;

                // Operations of any other kind act as ordinary stack nodes.
                if (dataOperationNode.getKind() != OperationKind.DIMENSION) {
                    this.pushNode(dataOperationNode);
                } else {
                    // attach the operation to a pending dimension node, or a fresh one
                    dataOperationNode.popOperands(this.stack);
                    DimensionNode toAttach = null;
                    // Pending dimensions are used most recent first; with none pending, a fresh
                    // dimension node receives the operation.
                    if (pending.empty()) {
                        toAttach = new DimensionNode(this.config);
                    } else {
                        toAttach = (DimensionNode) pending.pop();
                    }
                    toAttach.attach(dataOperationNode);
                    // Pushed directly so the dimension node does not pop operands a second time;
                    // the operation has already taken its own.
                    this.stack.push(toAttach);
                }

            }
            else if (opcodeMeta == Opcode.HIGH_FREQ) {
                HighFreqNode highFreqNode = new HighFreqNode();
                // A HIGH_FREQ or LOW_FREQ opcode reads its header and nested stream here and
                // leaves one node on the current stack.
                this.readSubtree(highFreqNode);
            }
            else if (opcodeMeta == Opcode.LOW_FREQ) {
                LowFreqNode lowFreqNode = new LowFreqNode();
                this.readSubtree(lowFreqNode);
            }
            // The loop bound is checked only between opcodes, so a reader that runs past endPos
            // still finishes its item before the loop ends.
            sp = this.position;

        }
    }

}

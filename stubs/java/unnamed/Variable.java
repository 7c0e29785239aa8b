package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-solver's SolverVariable, whose type and definition id are package-private:
 * one unknown of the linear system, with its strength, its value once known, and the rows that use it.
 */
public class Variable {
    public enum Type {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    public int id = -1;
    /** Index of the row that defines this variable, or -1. */
    public int definitionId = -1;
    public int strength = 0;
    public float computedValue;
    public boolean isFinalValue = false;
    public int usageInRowCount = 0;
    public Type type;
    public String name;
    public final ArrayList<LinearRow> clientRows = new ArrayList<>();

    public Variable(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public final void addToRow(LinearRow row) {
        if (!clientRows.contains(row)) {
            clientRows.add(row);
        }
    }

    public final void removeFromRow(LinearRow row) {
        clientRows.remove(row);
    }

    @Override
    public String toString() {
        return name != null ? name : "" + id;
    }
}

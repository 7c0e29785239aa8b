package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-solver's ArrayLinkedVariables (package-private API): the variables of one row with
 * their coefficients, kept in insertion order. A coefficient that reaches zero removes its variable.
 */
public class ArrayRowStorage implements LinearRow.RowStorage {
    private static final float EPSILON = 0.001f;
    private final LinearRow row;
    private final ArrayList<Variable> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    /**
     * The cache argument is ignored in this stub. The solver's ArrayLinkedVariables keeps it and
     * looks variables up through it by index.
     */
    public ArrayRowStorage(LinearRow row, SolverCache cache) {
        this.row = row;
    }

    @Override
    public int size() {
        return variables.size();
    }

    @Override
    public Variable getVariable(int index) {
        return variables.get(index);
    }

    @Override
    public float getValueAt(int index) {
        return values.get(index);
    }

    @Override
    public boolean hasVariable(Variable variable) {
        return variables.contains(variable);
    }

    @Override
    public float getVariableValue(Variable variable) {
        int i = variables.indexOf(variable);
        return i < 0 ? 0 : values.get(i);
    }

    /** Sets the coefficient of the variable; zero removes it. */
    @Override
    public void addCoefficient(Variable variable, float value) {
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        int i = variables.indexOf(variable);
        if (i >= 0) {
            values.set(i, value);
        } else {
            insert(variable, value);
        }
    }

    /** Adds to the coefficient of the variable; a sum near zero removes it. */
    @Override
    public void addVariable(Variable variable, float value, boolean removeFromDefinition) {
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        int i = variables.indexOf(variable);
        if (i < 0) {
            insert(variable, value);
            return;
        }
        float sum = values.get(i) + value;
        if (sum > -EPSILON && sum < EPSILON) {
            removeVariable(variable, removeFromDefinition);
        } else {
            values.set(i, sum);
        }
    }

    @Override
    public float removeVariable(Variable variable, boolean removeFromDefinition) {
        int i = variables.indexOf(variable);
        if (i < 0) {
            return 0;
        }
        variables.remove(i);
        float value = values.remove(i);
        variable.usageInRowCount--;
        if (removeFromDefinition) {
            variable.removeFromRow(row);
        }
        return value;
    }

    /** Replaces the definition's key in this row by the definition's other variables; returns the key's coefficient. */
    @Override
    public float getValueFromRow(LinearRow definition, boolean removeFromDefinition) {
        float value = getVariableValue(definition.key);
        removeVariable(definition.key, removeFromDefinition);
        LinearRow.RowStorage other = definition.variables;
        for (int i = 0; i < other.size(); i++) {
            addVariable(other.getVariable(i), other.getValueAt(i) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void divideAll(float amount) {
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) / amount);
        }
    }

    @Override
    public void negate() {
        for (int i = 0; i < values.size(); i++) {
            values.set(i, -values.get(i));
        }
    }

    @Override
    public void clear() {
        for (Variable variable : variables) {
            variable.removeFromRow(row);
            variable.usageInRowCount--;
        }
        variables.clear();
        values.clear();
    }

    private void insert(Variable variable, float value) {
        variables.add(variable);
        values.add(value);
        variable.usageInRowCount++;
        variable.addToRow(row);
    }
}

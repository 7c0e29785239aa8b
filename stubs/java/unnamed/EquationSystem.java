package unnamed;

/**
 * Stand-in for constraintlayout-solver's LinearSystem where its row table and Row interface are package-private:
 * the table of defining rows and the factory for error variables.
 */
public class EquationSystem {
    /** Rows by definition id (a variable's definitionId indexes this table). */
    public LinearRow[] rows = new LinearRow[0];
    private int variableCount = 0;

    /** A new error variable of the given strength, named prefix plus its id. */
    public Variable createErrorVariable(int strength, String prefix) {
        int id = ++variableCount;
        Variable variable = new Variable(prefix + id, Variable.Type.ERROR);
        variable.id = id;
        variable.strength = strength;
        return variable;
    }

    /** What the solver asks of one row. */
    public interface Row {
        Variable getKey();

        Variable getPivotCandidate(EquationSystem system, boolean[] ignore);

        void updateFromVariable(Variable variable);

        void copyFrom(Row row);

        void clear();
    }
}

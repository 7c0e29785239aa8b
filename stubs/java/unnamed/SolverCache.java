package unnamed;

/**
 * Stand-in for constraintlayout-solver's Cache (the pools rows and variables are taken from). The list-based
 * ArrayRowStorage here keeps no pooled state, so it holds nothing.
 */
public class SolverCache {
}

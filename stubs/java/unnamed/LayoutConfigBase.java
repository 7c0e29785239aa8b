// Stand-in for a type of the unidentified library that unnamed/DefaultLayoutConfig.java comes from; it has only what that file uses.
package unnamed;

public class LayoutConfigBase {
    public static final LayoutConfigBase DEFAULT_CONFIG = new LayoutConfigBase();

    public LayoutConfigBase() {}

    /** A copy of another configuration (this stand-in holds no settings). */
    public LayoutConfigBase(LayoutConfigBase other) {}
}

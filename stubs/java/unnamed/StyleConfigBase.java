// Stand-in for a type of the unidentified library that unnamed/DefaultStyleConfig.java comes from; it has only what that file uses.
package unnamed;

public class StyleConfigBase {
    public static final StyleConfigBase DEFAULT_STYLE = new StyleConfigBase();

    public StyleConfigBase() {}

    /** A copy of another style (this stand-in holds no settings). */
    public StyleConfigBase(StyleConfigBase other) {}
}

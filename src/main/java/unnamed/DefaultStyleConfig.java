/*
 * A StyleConfigBase whose no-argument constructor applies the base class's DEFAULT_STYLE.
 */
package unnamed;

public class DefaultStyleConfig extends StyleConfigBase {
    public DefaultStyleConfig() {
        super(StyleConfigBase.DEFAULT_STYLE);
    }
}

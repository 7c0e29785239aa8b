/*
 * A LayoutConfigBase whose no-argument constructor applies the base class's DEFAULT_CONFIG.
 */
package unnamed;

public class DefaultLayoutConfig extends LayoutConfigBase {
    public DefaultLayoutConfig() {
        super(LayoutConfigBase.DEFAULT_CONFIG);
    }
}

package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A leaf of the medicine/insulin tree: a name and its second name.
 */
public class ChildItem extends BaseNode {
    public final String name;
    public final String secondaryName;

    public ChildItem(String name, String secondaryName) {
        this.name = name;
        this.secondaryName = secondaryName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}

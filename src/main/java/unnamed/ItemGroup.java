/*
 * Expandable tree node holding a label and a list of child nodes; it starts collapsed.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import java.util.List;

public class ItemGroup extends BaseExpandNode {

    public List<BaseNode> items;
    public String label;

    public ItemGroup(List<BaseNode> items, String label) {
        this.items = items;
        this.label = label;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the list given to the constructor itself, so changes to it show up in the tree.
        return items;
    }

    public String getLabel() {
        return label;
    }
}

package unnamed;

import java.util.List;

public class ItemGroup extends ExpandableNode {

    public List<TreeNode> items;
    public String label;

    public ItemGroup(List<TreeNode> items, String label) {
        // The list is stored as passed, so later changes to it show up here.
        this.items = items;
        this.label = label;
        // Groups start collapsed.
        setExpanded(false);
    }

    @Override
    public List<TreeNode> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }
}

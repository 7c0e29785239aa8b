package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** A first-level tree row: a title over child nodes that show while it is expanded. */
public class TitleNode extends BaseExpandNode {
    public final String title;
    public final List<BaseNode> children;

    public TitleNode(String title, List<BaseNode> children) {
        this.title = title;
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }
}

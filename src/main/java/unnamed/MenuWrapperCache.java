/*
 * Wraps support menu items and submenus in platform MenuItem and SubMenu adapters, caching one
 * wrapper per original so repeated calls return the same object. Both maps are created on first
 * use. Objects that are not support types pass through unwrapped and uncached. clearCaches empties
 * both maps, while removeGroup and removeItem drop cached item wrappers only, never submenus.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperCache {

    public final Context context;
    /**
     * Null until the first support item is wrapped; each method that reads it handles that case.
     */
    public ArrayMap<SupportMenuItem, MenuItem> menuItemMap;
    public ArrayMap<SupportSubMenu, SubMenu> subMenuMap;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem object) {
        if (object instanceof SupportMenuItem) {
            SupportMenuItem key = ((SupportMenuItem) object);
            if(menuItemMap==null) {
                menuItemMap = new ArrayMap<>();
            }
            // The lookup is keyed by the original object, so wrapping the same item again returns
            // the cached wrapper.
            MenuItem wrapper = menuItemMap.get(object);
            if(wrapper==null) {
                wrapper = new MenuItemWrapperICS(context,key);
                menuItemMap.put(key,wrapper);
            }
            return wrapper;
        }
        return object;
    }

    public final SubMenu wrapSubMenu(SubMenu object) {
        if (object instanceof SupportSubMenu) {
            SupportSubMenu key = ((SupportSubMenu) object);
            if(subMenuMap ==null) {
                subMenuMap =new ArrayMap<>();
            }
            SubMenu wrapper = subMenuMap.get(object);
            if(wrapper==null) {
                wrapper =new SubMenuWrapper(context,key);
                subMenuMap.put(key,wrapper);
            }
            return wrapper;
        }

        return object;
    }

    public final void clearCaches()
    {
        if (this.menuItemMap != null)
        {
            this.menuItemMap.clear();
        }

        if (this.subMenuMap !=null)
        {
            this.subMenuMap.clear();
        }
    }

    public final void removeGroup(int groupId)
    {
        if (this.menuItemMap == null)
        {
            return;
        }

        // removeAt shifts the next entry into index ix, so ix is decremented to revisit it;
        // without that, adjacent matches would be skipped.
        for (int ix = 0; ix < this.menuItemMap.size(); ix++)
        {
            MenuItem menuItem = this.menuItemMap.valueAt(ix);
            if (menuItem.getGroupId() == groupId)
            {
                this.menuItemMap.removeAt(ix);
                ix--;
            }
        }
    }

    public final void removeItem(int id)
    {
        if (this.menuItemMap == null)
        {
            return;
        }

        // Stops at the first match, so at most one cached wrapper is removed per call.
        for (int ix = 0; ix < this.menuItemMap.size(); ix++)
        {
            MenuItem menuItem = this.menuItemMap.valueAt(ix);
            if (menuItem.getItemId() == id)
            {
                this.menuItemMap.removeAt(ix);
                break;
            }
        }
    }
}

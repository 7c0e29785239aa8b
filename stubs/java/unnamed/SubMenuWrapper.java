/*
 * Forwards each framework SubMenu call to the wrapped support sub-menu, and returns itself from
 * the header and icon setters so those calls chain.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Stand-in for appcompat's package-private view.menu.SubMenuWrapperICS: a framework SubMenu that hands every
 * call to the wrapped support sub-menu (the context is not needed for that).
 */
public class SubMenuWrapper implements SubMenu {
    private final SupportSubMenu inner;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        this.inner = subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(int a0) {
        inner.setHeaderTitle(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence a0) {
        inner.setHeaderTitle(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int a0) {
        inner.setHeaderIcon(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable a0) {
        inner.setHeaderIcon(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View a0) {
        inner.setHeaderView(a0);
        return this;
    }

    @Override
    public void clearHeader() {
        inner.clearHeader();
    }

    @Override
    public SubMenu setIcon(int a0) {
        inner.setIcon(a0);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable a0) {
        inner.setIcon(a0);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return inner.getItem();
    }

    /**
     * Items and sub-menus come back here as the support objects themselves; appcompat's real
     * wrapper instead wraps each one in its own framework-facing wrapper, caches that wrapper per
     * object, and drops cached wrappers on remove and clear.
     */
    @Override
    public MenuItem add(CharSequence a0) {
        return inner.add(a0);
    }

    @Override
    public MenuItem add(int a0) {
        return inner.add(a0);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, CharSequence a3) {
        return inner.add(a0, a1, a2, a3);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, int a3) {
        return inner.add(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(CharSequence a0) {
        return inner.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0) {
        return inner.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, CharSequence a3) {
        return inner.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return inner.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, ComponentName a3, Intent[] a4, Intent a5, int a6, MenuItem[] a7) {
        return inner.addIntentOptions(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void removeItem(int a0) {
        inner.removeItem(a0);
    }

    @Override
    public void removeGroup(int a0) {
        inner.removeGroup(a0);
    }

    @Override
    public void clear() {
        inner.clear();
    }

    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
        inner.setGroupCheckable(a0, a1, a2);
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        inner.setGroupVisible(a0, a1);
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        inner.setGroupEnabled(a0, a1);
    }

    @Override
    public boolean hasVisibleItems() {
        return inner.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int a0) {
        return inner.findItem(a0);
    }

    @Override
    public int size() {
        return inner.size();
    }

    @Override
    public MenuItem getItem(int a0) {
        return inner.getItem(a0);
    }

    @Override
    public void close() {
        inner.close();
    }

    @Override
    public boolean performShortcut(int a0, KeyEvent a1, int a2) {
        return inner.performShortcut(a0, a1, a2);
    }

    @Override
    public boolean isShortcutKey(int a0, KeyEvent a1) {
        return inner.isShortcutKey(a0, a1);
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        return inner.performIdentifierAction(a0, a1);
    }

    @Override
    public void setQwertyMode(boolean a0) {
        inner.setQwertyMode(a0);
    }
}

/*
 * Item-listener registration as in java.awt.ItemSelectable, plus a String property
 * actionClassForItem.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.ItemListener;

public interface IItem {
    public void addItemListener(ItemListener iL);

    public void removeItemListener(ItemListener iL);

    public String getActionClassForItem();

    public void setActionClassForItem(String actionClassForItem);
}

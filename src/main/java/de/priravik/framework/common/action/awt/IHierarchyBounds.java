/*
 * Hierarchy-bounds listener registration, with the same signatures as java.awt.Component, and get
 * and set for the String property actionClassForHierarchyBounds.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.HierarchyBoundsListener;

public interface IHierarchyBounds {
    public void addHierarchyBoundsListener(HierarchyBoundsListener hBL);

    public void removeHierarchyBoundsListener(HierarchyBoundsListener hBL);

    public String getActionClassForHierarchyBounds();

    public void setActionClassForHierarchyBounds(String actionClassForHierarchyBounds);
}

/*
 * Declares hierarchy-listener add and remove, matching java.awt.Component, plus accessors for a
 * String named actionClassForHierarchy.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.HierarchyListener;

public interface IHierarchy {
    public void addHierarchyListener(HierarchyListener hL);

    public void removeHierarchyListener(HierarchyListener hL);

    public String getActionClassForHierarchy();

    public void setActionClassForHierarchy(String actionClassForHierarchy);
}

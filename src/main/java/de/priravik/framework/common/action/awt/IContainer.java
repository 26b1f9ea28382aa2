/*
 * Combines container-listener registration, matching java.awt.Container, with accessors for a
 * String property named actionClassForContainer.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.ContainerListener;

public interface IContainer {
    public void addContainerListener(ContainerListener cL);

    public void removeContainerListener(ContainerListener cL);

    public String getActionClassForContainer();

    public void setActionClassForContainer(String actionClassForContainer);
}

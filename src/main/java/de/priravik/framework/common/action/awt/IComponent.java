/*
 * Declares component-listener registration, which any java.awt.Component already provides, plus
 * get and set for a String named actionClassForComponent.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.ComponentListener;

public interface IComponent {
    public void addComponentListener(ComponentListener cL);

    public void removeComponentListener(ComponentListener cL);

    public String getActionClassForComponent();

    public void setActionClassForComponent(String actionClassForComponent);
}

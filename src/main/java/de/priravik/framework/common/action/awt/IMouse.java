/*
 * Mouse-listener add and remove, as on java.awt.Component, plus the String property
 * actionClassForMouse.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.MouseListener;

public interface IMouse {
    public void addMouseListener(MouseListener mL);

    public void removeMouseListener(MouseListener mL);

    public String getActionClassForMouse();

    public void setActionClassForMouse(String actionClassForMouse);
}

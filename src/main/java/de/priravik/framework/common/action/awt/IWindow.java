/*
 * Window-listener registration, matching java.awt.Window, together with set and get for a String
 * property actionClassForWindow.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.WindowListener;

public interface IWindow {
    public void addWindowListener(WindowListener wL);

    public void removeWindowListener(WindowListener wL);

    public void setActionClassForWindow(String actionClassForWindow);

    public String getActionClassForWindow();
}

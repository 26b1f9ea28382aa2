/*
 * Key-listener registration, matching java.awt.Component, with get and set for actionClassForKey.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.KeyListener;

public interface IKey {
    public void addKeyListener(KeyListener kL);

    public void removeKeyListener(KeyListener kL);

    public String getActionClassForKey();

    public void setActionClassForKey(String actionClassForKey);
}

/*
 * Mouse-motion listener registration, separate from IMouse just as AWT splits the two listener
 * types, plus the String property actionClassForMouseMotion.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.MouseMotionListener;

public interface IMouseMotion {
    public void addMouseMotionListener(MouseMotionListener mML);

    public void removeMouseMotionListener(MouseMotionListener mML);

    public String getActionClassForMouseMotion();

    public void setActionClassForMouseMotion(String actionClassForMouseMotion);
}

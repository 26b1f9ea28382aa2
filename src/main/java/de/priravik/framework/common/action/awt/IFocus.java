/*
 * Focus-listener registration, as java.awt.Component offers it, together with a String property
 * actionClassForFocus.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.FocusListener;

public interface IFocus {
    public void addFocusListener(FocusListener fL);

    public void removeFocusListener(FocusListener fL);

    public String getActionClassForFocus();

    public void setActionClassForFocus(String actionClassForFocus);
}

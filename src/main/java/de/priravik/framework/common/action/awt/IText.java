/*
 * Text-listener registration as on java.awt.TextComponent, with accessors for a String named
 * actionClassForText.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.TextListener;

public interface IText {
    public void addTextListener(TextListener tL);
    public void removeTextListener(TextListener tL);
    public void setActionClassForText(String actionClassForText);
    public String getActionClassForText();
}

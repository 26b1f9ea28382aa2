/*
 * Pairs action-listener registration with a String property named actionClassForAction;
 * java.awt.Button and similar classes already supply the listener half.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.ActionListener;

public interface IAction {
    public String getActionClassForAction();

    public void setActionClassForAction(String actionClassForAction);

    public void addActionListener(ActionListener aL);

    public void removeActionListener(ActionListener aL);
}

/*
 * Input-method listener registration, already present on java.awt.Component, joined with accessors
 * for a String property named actionClassForInputMethod.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.InputMethodListener;

public interface IInputMethod {
    public void addInputMethodListener(InputMethodListener iML);

    public void removeInputMethodListener(InputMethodListener iML);

    public String getActionClassForInputMethod();

    public void setActionClassForInputMethod(String actionClassForInputMethod);
}

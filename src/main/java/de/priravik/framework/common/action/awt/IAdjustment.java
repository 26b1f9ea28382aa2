/*
 * Lets a type register adjustment listeners, with the same methods as java.awt.Adjustable, and
 * carry a String under the name actionClassForAdjustment.
 */
package de.priravik.framework.common.action.awt;

import java.awt.event.AdjustmentListener;

public interface IAdjustment {
    public void addAdjustmentListener(AdjustmentListener aL);

    public void removeAdjustmentListener(AdjustmentListener aL);

    public String getActionClassForAdjustment();

    public void setActionClassForAdjustment(String actionClassForAdjustment);
}

/*
 * Adapts PropertyChangeListener to the action base: each event reaches the doPropertyChange hook
 * only while the action is enabled, and any Exception the hook throws is stored and reported, not
 * thrown.
 */
package de.priravik.framework.common.action.beans;

import de.priravik.framework.common.action.AbstractAction;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PropertyChangeAction extends AbstractAction implements PropertyChangeListener {

	public void propertyChange(PropertyChangeEvent evt) {
		if (isEnabled()) {
			try {
				doPropertyChange(evt);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPropertyChange(PropertyChangeEvent pce) throws Exception {
	}
}

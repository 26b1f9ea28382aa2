/*
 * Forwards each ChangeEvent to doStateChanged only while enabled; any Exception from the hook is
 * recorded and reported rather than rethrown to the caller.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ChangeAction extends AbstractAction implements ChangeListener {

	public void stateChanged(ChangeEvent ce) {
		if (isEnabled()) {
			try {
				doStateChanged(ce);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doStateChanged(ChangeEvent ce) throws Exception {
	}
}

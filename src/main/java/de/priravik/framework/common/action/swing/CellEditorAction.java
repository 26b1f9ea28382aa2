/*
 * Routes the two CellEditorListener events, editing stopped and editing canceled, to empty
 * overridable hooks, but only while the action is enabled. Exceptions from either hook are stored
 * via setException and reported through exceptionInAction, so the caller returns normally.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class CellEditorAction extends AbstractAction implements CellEditorListener {

	public void editingStopped(ChangeEvent ce) {
		if (isEnabled()) {
			try {
				doEditingStopped(ce);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doEditingStopped(ChangeEvent ce) throws Exception {
	}

	public void editingCanceled(ChangeEvent ce) {
		if (isEnabled()) {
			try {
				doEditingCanceled(ce);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doEditingCanceled(ChangeEvent ce) throws Exception {
	}
}

/*
 * Forwards each caret update to doCaretUpdate while enabled; an Exception from that hook is stored
 * and reported instead of reaching the caller.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class CaretAction extends AbstractAction implements CaretListener {

	public void caretUpdate(CaretEvent ce) {
		if (isEnabled()) {
			try {
				doCaretUpdate(ce);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doCaretUpdate(CaretEvent ce) throws Exception {
	}
}

/*
 * Adapts PrintJobAttributeListener: while the action is enabled, each attribute update goes to
 * doAttributeUpdate, and any Exception from it is recorded via setException and passed to
 * exceptionInAction.
 */
package de.priravik.framework.common.action.print;

import de.priravik.framework.common.action.AbstractAction;

import javax.print.event.PrintJobAttributeEvent;
import javax.print.event.PrintJobAttributeListener;

public class PrintJobAttributeAction extends AbstractAction implements PrintJobAttributeListener {

	public void attributeUpdate(PrintJobAttributeEvent pjae) {
		if (isEnabled()) {
			try {
				doAttributeUpdate(pjae);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doAttributeUpdate(PrintJobAttributeEvent pjae) throws Exception {
	}
}

/*
 * Forwards each HyperlinkEvent to doHyperlinkUpdate while enabled; the hook is empty by default,
 * and any Exception it throws is stored and reported, not rethrown.
 */
package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class HyperlinkAction extends AbstractAction implements HyperlinkListener {

	public void hyperlinkUpdate(HyperlinkEvent he) {
		if (isEnabled()) {
			try {
				doHyperlinkUpdate(he);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doHyperlinkUpdate(HyperlinkEvent he) throws Exception {
	}
}

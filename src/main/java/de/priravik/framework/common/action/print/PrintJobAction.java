/*
 * Adapts all six PrintJobListener callbacks to the action base. Every callback follows the same
 * steps: it ignores the event unless isEnabled is true, and otherwise calls the matching do-hook,
 * which is empty by default. An Exception thrown by a hook is handed to setException and then,
 * with this action, to exceptionInAction, and the callback returns normally, so the caller never
 * sees it.
 */
package de.priravik.framework.common.action.print;

import de.priravik.framework.common.action.AbstractAction;

import javax.print.event.PrintJobEvent;
import javax.print.event.PrintJobListener;

public class PrintJobAction extends AbstractAction implements PrintJobListener {

	public void printDataTransferCompleted(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintDataTransferCompleted(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPrintDataTransferCompleted(PrintJobEvent pje) throws Exception {
	}

	public void printJobCompleted(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintJobCompleted(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPrintJobCompleted(PrintJobEvent pje) throws Exception {
	}

	public void printJobFailed(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintJobFailed(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPrintJobFailed(PrintJobEvent pje) throws Exception {
	}

	public void printJobCanceled(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintJobCanceled(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	/**
	 * Unlike the other hooks, this one declares no checked exception, so an override may throw
	 * only unchecked ones, which printJobCanceled still catches and reports.
	 */
	public void doPrintJobCanceled(PrintJobEvent pje) {
	}

	public void printJobNoMoreEvents(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintJobNoMoreEvents(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPrintJobNoMoreEvents(PrintJobEvent pje) throws Exception {
	}

	public void printJobRequiresAttention(PrintJobEvent pje) {
		if (isEnabled()) {
			try {
				doPrintJobRequiresAttention(pje);
			} catch (Exception e) {
				setException(e);
				exceptionInAction(this, e);
			}
		}
	}

	public void doPrintJobRequiresAttention(PrintJobEvent pje) throws Exception {
	}
}

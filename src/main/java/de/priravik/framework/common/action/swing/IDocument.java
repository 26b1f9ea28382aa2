/*
 * Declares a String property alongside registration and removal of DocumentListener instances; it
 * holds no state itself.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.DocumentListener;

public interface IDocument {

	public String getActionClassForDocument();

	public void setActionClassForDocument(String s);

	public void addDocumentListener(DocumentListener dl);

	public void removeDocumentListener(DocumentListener dl);
}

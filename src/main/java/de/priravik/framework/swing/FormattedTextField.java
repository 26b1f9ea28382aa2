package de.priravik.framework.swing;

/**
 * Formatiertes Textfeld.
 */
public class FormattedTextField extends BusinessTextField
{
}

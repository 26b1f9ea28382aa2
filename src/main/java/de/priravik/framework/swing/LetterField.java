package de.priravik.framework.swing;

/**
 * Feld fuer Buchstaben
 */
public class LetterField extends BusinessTextField
{
}

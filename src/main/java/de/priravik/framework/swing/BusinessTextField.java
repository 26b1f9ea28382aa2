package de.priravik.framework.swing;

import de.priravik.framework.controls.FTextField;

/**
 * Basisklasse fuer die Textfelder dieses Pakets.
 */
public abstract class BusinessTextField extends FTextField
{
}

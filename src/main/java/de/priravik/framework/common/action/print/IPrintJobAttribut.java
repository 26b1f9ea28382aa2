/*
 * Empty interface with no methods for an implementer to provide.
 */
package de.priravik.framework.common.action.print;

public interface IPrintJobAttribut {
}

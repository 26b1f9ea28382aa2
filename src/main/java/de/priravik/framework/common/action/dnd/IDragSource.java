/*
 * Empty interface: it declares no methods for implementers to supply.
 */
package de.priravik.framework.common.action.dnd;

public interface IDragSource {
}

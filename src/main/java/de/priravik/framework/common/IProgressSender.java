/*
 * Declares no methods; IController extends it, so every controller is a progress sender.
 */
package de.priravik.framework.common;

public interface IProgressSender {
}

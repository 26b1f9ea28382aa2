/*
 * Test view with three buttons that bind actions only by class name: A and B both name the
 * counting action, and the third names an action that always throws. This lets tests check shared
 * binding and the error path. The view name comes from the constructor, so one test can register
 * several instances side by side.
 */
package de.priravik.framework;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.controls.FButton;

/** Maske der Tests mit zwei Knoepfen derselben Action und einem Knopf mit Fehler-Action. */
public class KnopfView extends BusinessView {

    private String viewName;
    public FButton a;
    public FButton b;
    public FButton fehler;

    /** Action der Tests, die immer scheitert. */
    public static class FehlerAction extends de.priravik.framework.common.action.awt.ActionAction {
        public void doActionPerformed(java.awt.event.ActionEvent ae) throws Exception {
            throw new IllegalStateException("kaputt");
        }
    }

    public KnopfView(String viewName) {
        this.viewName = viewName;
    }

    protected void initGuiElements() {
        a = new FButton("A");
        b = new FButton("B");
        fehler = new FButton("Fehler");
        // Both buttons name the same class, which ControllerTest expects to resolve to one shared
        // action object per view.
        a.setActionClassForAction(ZaehlAction.class.getName());
        b.setActionClassForAction(ZaehlAction.class.getName());
        fehler.setActionClassForAction(FehlerAction.class.getName());
    }

    protected void initGuiElementNames() {
    }

    protected void initGui() {
        add(a);
        add(b);
        add(fehler);
    }

    public String getViewName() {
        return viewName;
    }
}

/*
 * Hand-built test view for Person: the component names set in initGuiElementNames equal the Person
 * attribute names. initGui fixes the size at 300 by 80, which FrameUndDialogTest expects the view
 * to keep inside a frame or dialog.
 */
package de.priravik.framework;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.controls.FTextField;

import java.awt.GridLayout;

/** Handgebaute Maske der Tests fuer {@link Person}. */
public class PersonView extends BusinessView {

    private String viewName;
    FTextField name;
    FTextField alter;

    public PersonView(String viewName) throws ItemInstantiateException {
        super(Person.class);
        this.viewName = viewName;
    }

    protected void initGuiElements() {
        name = new FTextField(20);
        alter = new FTextField(5);
    }

    protected void initGuiElementNames() {
        name.setName("Name");
        alter.setName("Alter");
    }

    protected void initGui() {
        // Two rows and one column, so each field fills one row of the fixed size.
        setLayout(new GridLayout(2, 1));
        add(name);
        add(alter);
        setSize(300, 80);
    }

    public String getViewName() {
        return viewName;
    }

    public String getTitel() {
        return "Person";
    }
}

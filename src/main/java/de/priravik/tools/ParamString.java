package de.priravik.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Zerlegt eine Zeile einer Menue-, Popup- oder Toolbar-Datei in ihre Felder.
 * Trennzeichen ist das Semikolon; leere Felder bleiben erhalten, jedes Feld
 * wird getrimmt. Eine leere Zeile hat keine Felder.
 */
public class ParamString {

    /** Die Felder der zuletzt uebergebenen Zeile */
    private List params = new ArrayList();

    /**
     * Zerlegt die uebergebene Zeile.
     * @param line die zu zerlegende Zeile
     */
    public void init(String line) {
        clear();
        if (line == null || line.trim().length() == 0)
            return;
        String[] felder = line.split(";", -1);
        for (int i = 0; i < felder.length; i++)
            params.add(felder[i].trim());
    }

    /**
     * Entfernt alle Felder.
     */
    protected void clear() {
        params.clear();
    }

    /**
     * @return Anzahl der Felder
     */
    public int getCount() {
        return params.size();
    }

    /**
     * @param index Index des Feldes, 0 bis getCount() - 1
     * @return das Feld
     */
    public String getParam(int index) throws WrongParamIndexException {
        if (index < 0 || index >= params.size())
            throw new WrongParamIndexException("Falscher Index " + index + " bei " + params.size() + " Feldern.");
        return (String) params.get(index);
    }
}

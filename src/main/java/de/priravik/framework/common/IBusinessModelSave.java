package de.priravik.framework.common;

import de.priravik.framework.common.exception.ItemInstantiateException;

/** Schnittstelle f&uuml;r Models, deren Items gespeichert und geladen werden.
 */
public interface IBusinessModelSave {
    /**
     * Together with getSaveItem, this lets callers walk the items to save by index.
     */
    public int getSaveItemCount();

    public Item getSaveItem(int index);

    public Item createNewItem(String name) throws ItemInstantiateException;

    public void loadItem(Item item);

    public void preLoad();
}

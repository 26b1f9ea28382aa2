package de.priravik.framework.table;

import javax.swing.table.TableModel;

/**
 *  Diese Schnittstelle stellt das BusinessTable Model zur Verfügung.
 *
*/
public interface IBusinessTableModel extends TableModel {
}

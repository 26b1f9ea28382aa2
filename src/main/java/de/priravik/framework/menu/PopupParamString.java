package de.priravik.framework.menu;

import de.priravik.framework.common.exception.MenueParamFormatException;
import de.priravik.tools.ParamString;
import de.priravik.tools.WrongParamIndexException;

/**
* Extention {@link de.priravik.tools.ParamString}
*/

public class PopupParamString extends ParamString 
{
    /** Enthaelt den Namen des auszrufenden Kommandos */
    private String command;
    /** Enthaelt den Namen des zu erzeugenden Menueeintrages */
    private String menueName;
    /** Enthaelt den Menuetitel der zu erzeugen ist */
    private String menueTitel;
    /** Der Name der auszufuehrenden Klasse */
    private String actionClassName;
    /** Enthaelt den Namen des Pictures */
    private String pictureName;

    /** Ist der Eintrag ein Submenue -> auf false setzen */
    private boolean submenue = false;
    /** Ist der Eintrag ein Separator -> auf false setzen */
    private boolean separator = false;

    /**
    * @param paramString die zu evaluierende Zeile
    */
    public void init(String paramString) {
        super.init(paramString);

        try {

            // 1 field is a bare command such as TITEL, BEGIN, END or SEPARATOR and is flagged as
            // separator. 2 fields are command and menu title. 4 fields are command, item name,
            // action class and picture. Unlike MenuParamString, there is no mnemonic or shortcut.
            if (getCount() == 1) {
                command = getParam(0);
                separator = true;
                submenue = false;
            } else if ( getCount() == 2 ) {
                submenue   = false;
                separator  = false;
                command    = getParam(0);
                menueTitel = getParam(1);
            } else if ( getCount() == 4 ) {
                submenue   = false;
                separator  = false;
                command    = getParam(0);
                menueName  = getParam(1);
                actionClassName = getParam(2);
                pictureName = getParam(3);
            } else {
                // Any other field count is rejected with an unchecked exception whose message
                // contains the line.
                throw new MenueParamFormatException(null,
                    "Das Format des uebergebenen Strings ist falsch.\n"+
                    "Der uebergebene String: "+paramString);
            }
        } catch (WrongParamIndexException wpie) {
            throw new MenueParamFormatException(wpie,"Falscher Index fuer den Zugriff auf den Paramstring.");
        }
    }

    /**
     * Sets every parsed string field to an empty string together with the base state.
     */
    protected void clear() {
        super.clear();
        command = "";
        menueName = "";
        menueTitel = "";
        actionClassName = "";
        pictureName = "";
    }

    /**
    * @return command
    */
    public String getCommand() { return this.command; }

    /**
    * @return Menuetitel
    */
    public String getMenueTitel() { return this.menueTitel; }

    /**
    * @return menueName
    */
    public String getMenueName() { return this.menueName; }

    /**
    * @return actionClassName
    */
    public String getActionClassName() { return this.actionClassName; }

    /**
    * @return pictureName
    */
    public String getPictureName() { return this.pictureName; }

    /**
    * @return submenue
    */
    public boolean isSubmenue() { return this.submenue; }

    /**
    * @return separator
    */
    public boolean isSeparator() { return this.separator; }
}

package de.priravik.framework.menu;

import de.priravik.framework.common.exception.MenueParamFormatException;
import de.priravik.tools.ParamString;
import de.priravik.tools.WrongParamIndexException;

/**
* Extention {@link de.priravik.tools.ParamString}
*/

public class MenuParamString extends ParamString 
{

    /** Enthaelt den Namen des auszrufenden Kommandos */
    private String command;
    /** Enthaelt den Namen des zu erzeugenden Menueeintrages */
    private String menueName;
    /** Enthaelt den Menuetitel der zu erzeugen ist */
    private String menueTitel;
    /** Der Name der auszufuehrenden Klasse */
    private String actionClassName;
    /** Enthaelt die Mnemonic-Konstante */
    private String mnemonic;
    /** Enthaelt die Shorcut-Konstante */
    private String shortcut;
    /** Enthaelt den Namen des Pictures */
    private String pictureName;

    /** Ist der Eintrag ein Submenue -> auf false setzen */
    private boolean submenue = false;
    /** Ist der Eintrag ein Separator -> auf false setzen */
    private boolean separator = false;

    /**
    * @param paramString die zu evaluierende Zeile
    */
    public void init(String paramString) 
    {
        super.init(paramString);

        try 
        {
            // The field count selects the line form. 1 field is a bare command, 3 fields are
            // command, title and mnemonic. 6 fields are command, name, action class, mnemonic,
            // shortcut and picture. Any other count is rejected below.
            if ( getCount() == 1 ) 
            {
                // Every one-field line is flagged as separator, whatever its command.
                this.separator = true;
                this.submenue  = false;
                command        = getParam(0);
            } 
            else if ( getCount() == 3 ) 
            {
                this.submenue   = false;
                this.separator  = false;
                command         = getParam(0);
                menueTitel      = getParam(1);
                mnemonic        = getParam(2);
            } 
            else if ( getCount() == 6 ) 
            {
                this.submenue   = false;
                this.separator  = false;
                command         = getParam(0);
                menueName       = getParam(1);
                actionClassName = getParam(2);
                mnemonic        = getParam(3);
                shortcut        = getParam(4);
                pictureName     = getParam(5);
            }
            else 
            {
                // No cause is attached, and the message carries the rejected line.
                throw new MenueParamFormatException(null,
                    "Das Format des uebergebenen Strings ist falsch.\n"+
                    "Der uebergebene String: "+paramString);
            }
        } catch (WrongParamIndexException wpie) {
            // init declares no exceptions, so MenueParamFormatException is unchecked. An index
            // error from ParamString is rethrown as that same format exception.
            throw new MenueParamFormatException(wpie,"Falscher Index fuer den Zugriff auf den Paramstring.");
        }
    }

    /**
     * Sets every parsed string field to an empty string together with the base state.
     */
    protected void clear() 
    {
        super.clear();
        command = "";
        menueName = "";
        menueTitel = "";
        actionClassName = "";
        mnemonic = "";
        shortcut = "";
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
    * @return mnemonic
    */
    public String getMnemonic() { return this.mnemonic; }

    /**
    * @return shortcut
    */
    public String getShortcut() { return this.shortcut; }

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

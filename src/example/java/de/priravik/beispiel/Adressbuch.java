package de.priravik.beispiel;

import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.Item;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.common.saver.SerializedSaver;
import de.priravik.framework.controls.FLabel;
import de.priravik.framework.controls.FTextField;
import de.priravik.framework.swing.DateField;

import java.awt.GridLayout;

/**
 * Beispiel: ein kleines Adressbuch mit einer Adresse. Menue, Toolbar und
 * Statuszeile kommen aus den Standarddateien; Speichern und Laden im Menue
 * Datei schreiben und lesen die Adresse ueber einen SerializedSaver.
 */
public class Adressbuch extends BusinessFrameController
{
  /** Eine Adresse: der Name ist Mussfeld, der Geburtstag wird als Text gefuehrt. */
  public static class Adresse extends Item
  {
    private String name = "";
    private String geburtstag = "";

    public Adresse()
    {
      registerAttribute( "Name", MUSSFELD );
    }

    public String getName() { return name; }

    public void setName( String name ) { this.name = name; }

    public String getGeburtstag() { return geburtstag; }

    public void setGeburtstag( String geburtstag ) { this.geburtstag = geburtstag; }
  }

  /** Die Maske zur Adresse; die Namen der Felder sind die Attribute der Adresse. */
  public static class AdressView extends BusinessView
  {
    private FTextField name;
    private DateField geburtstag;

    public AdressView() throws ItemInstantiateException
    {
      super( Adresse.class );
    }

    protected void initGuiElements()
    {
      name = new FTextField( 20 );
      geburtstag = new DateField();
    }

    protected void initGuiElementNames()
    {
      name.setName( "Name" );
      geburtstag.setName( "Geburtstag" );
    }

    protected void initGui()
    {
      setLayout( new GridLayout( 2, 2, 5, 5 ) );
      add( new FLabel( "Name" ) );
      add( name );
      add( new FLabel( "Geburtstag" ) );
      add( geburtstag );
      setSize( 350, 60 );
    }

    public String getViewName()
    {
      return "adresse";
    }

    public String getTitel()
    {
      return "Adressbuch";
    }
  }

  private AdressView view;

  private BusinessModel model;

  public Adressbuch() throws Exception
  {
    view = new AdressView();
    model = new BusinessModel( Adresse.class );
    model.setSaver( new SerializedSaver() );
    model.addItem( new Adresse() );
    registerView( view );
    registerModel( view.getViewName(), model );
    showFrame( view.getViewName() );
    setStatusText( "Adresse eingeben, dann Datei - Speichern" );
  }

  /** Uebernimmt vor dem Speichern die Eingaben der Maske in die Adresse. */
  public void save()
  {
    try
    {
      view.getData( model.getItem( 0 ) );
      super.save();
    }
    catch ( Exception e )
    {
      systemdialoge.showErrorMessage( e.getMessage(), "Speichern" );
    }
  }

  /** Zeigt nach dem Laden die geladene Adresse in der Maske. */
  public void load()
  {
    super.load();
    try
    {
      view.setData( model.getItem( 0 ) );
    }
    catch ( Exception e )
    {
      systemdialoge.showErrorMessage( e.getMessage(), "Laden" );
    }
  }

  public static void main( String[] args ) throws Exception
  {
    new Adressbuch();
  }
}

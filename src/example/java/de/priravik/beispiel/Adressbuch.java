package de.priravik.beispiel;

import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.Item;
import de.priravik.framework.common.MessageList;
import de.priravik.framework.common.ViewItemValidator;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.common.saver.SerializedSaver;
import de.priravik.framework.controls.FLabel;
import de.priravik.framework.controls.FTextField;
import de.priravik.framework.print.PrintComponent;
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

    /** Gedruckt werden Name und Geburtstag aus der Maske. */
    protected void initPrintComponent()
    {
      PrintComponent druck = new PrintComponent();
      druck.addText( "Name: " + name.getText() );
      druck.addText( "Geburtstag: " + geburtstag.getText() );
      druck.open();
      printComponent = druck;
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
    // ohne eigene Regeln: geprueft werden die Mussfelder der Adresse
    view.setViewItemValidator( new ViewItemValidator()
    {
      public void validate( BusinessView view, MessageList ml )
      {
      }
    } );
    registerView( view );
    registerModel( view.getViewName(), model );
    showFrame( view.getViewName() );
    setStatusText( "Adresse eingeben, dann Datei - Speichern" );
  }

  /**
   * Prueft die Maske und uebernimmt sie in die Adresse; zeigt sonst die Meldungen der View.
   * @return true, wenn gespeichert werden darf
   */
  private boolean uebernehmeMaske()
  {
    try
    {
      view.validateView( null );
      if ( view.getMessageList().containsMessage() )
      {
        view.getMessageList().showMessageDialog( view );
        return false;
      }
      view.getData( model.getItem( 0 ) );
      return true;
    }
    catch ( Exception e )
    {
      systemdialoge.showErrorMessage( e.getMessage(), "Speichern" );
      return false;
    }
  }

  /** Speichert die gepruefte Maske. */
  public void save()
  {
    if ( uebernehmeMaske() )
      super.save();
  }

  /** Speichert die gepruefte Maske unter einem neuen Namen. */
  public void saveAs()
  {
    if ( uebernehmeMaske() )
      super.saveAs();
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

/*
 * Builds and runs a settings screen of nine tappable rows, each with an icon and a value label,
 * backed by the app's default SharedPreferences. onCreate binds the views and sizes the rows,
 * icons and header from the display width and height. It then draws each row's stored value
 * through paired update label and update icon methods. onClick dispatches on the tapped view's id:
 * rows 1 to 4 open or close their own panel accordion style, panel entries store a choice, rows 5
 * to 7 flip a boolean, and rows 8 and 9 show a toast and redraw fixed values. Every write commits
 * at once and is followed by the matching update pair, which reads the value back from
 * preferences.
 */
package eu.belnelia.androggle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.Display;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.ResourceHelper;

/**
 * All views are looked up in onCreate. The size fields computed there must be set before any
 * update icon method runs, since those methods scale their drawables to cellSize.
 */
public class Einstellungen extends Activity {

	/**
	 * Expandable panels under rows 1 to 4. They start GONE, and a tap on a row header that opens
	 * one panel also hides the other three.
	 */
	private LinearLayout row1Panel;
	private LinearLayout row2Panel;
	private LinearLayout row3Panel;
	private LinearLayout row4Panel;	
	
	/**
	 * Left-hand icon of each of the nine rows, sized to cellSize. rootImage1 gets its fixed
	 * drawable in onCreate; the others are drawn by the update icon methods.
	 */
	private ImageView rootImage1;
	private ImageView rootImage2;
	private ImageView rootImage3;
	private ImageView rootImage4;
	private ImageView rootImage5;
	private ImageView rootImage6;
	private ImageView rootImage7;
	private ImageView rootImage8;
	private ImageView rootImage9;

    /**
     * Player name editor, limited in onCreate to one line and 15 characters. Its text is read when
     * the OK button is tapped.
     */
    private EditText nameInput;
    private Button nameOkButton;
    private Button nameCancelButton;
    
	/**
	 * Supplies texts and drawable ids by key. Its language field also decides between the German
	 * and the English header image.
	 */
	private ResourceHelper translations;
	private Display display;
	/**
	 * Display size in pixels, read once in onCreate. screenWidth drives every row, icon and panel
	 * size; screenHeight is used only for the header.
	 */
	private int screenWidth;
	private int screenHeight;
	/**
	 * Side of each row icon: one sixth of screenWidth times scaleFactor, e.g. 57 on a 480 pixel
	 * wide screen.
	 */
	private int cellSize;
    
	/**
	 * Side of the icons inside expanded panels, scaled by scaleFactor twice, e.g. 41 on a 480
	 * pixel wide screen.
	 */
	private int iconSize;
	/**
	 * Shrink factor 0.72. It sets icon cells, panel icons and the heights of expanded entries, and
	 * it sets the start offsets of the unfold animations.
	 */
	private float scaleFactor;
   
    private TextView headerView;
    /**
     * Value labels of rows 1 to 9. Each update label method looks its view up again and rewrites
     * the whole text.
     */
    private TextView row1Value;
    private TextView row2Value;
    private TextView row3Value;
    private TextView row4Value;
    private TextView row5Value;
    private TextView row6Value;
    private TextView row7Value;
    private TextView row8Value;
    private TextView row9Value;
    
    
	/**
	 * Holds spielername, modus, feldgroesse and wuerfel as strings, and sound, vibration and swipe
	 * as booleans.
	 */
	private SharedPreferences preferences;
	/**
	 * One editor is reused by every save, and each put is committed right away, so a following
	 * read through preferences sees the new value.
	 */
	private SharedPreferences.Editor prefsEditor;
    
    
    
    /**
     * The order of the steps matters. translations must exist before any text is set, and
     * setContentView must run before any findViewById. preferences must be ready before the name
     * field and the update calls, and the size fields must be set before the update icon calls at
     * the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // init translations
    	translations = new ResourceHelper(this);
        
        // view mit Layout verknüpfen
        setContentView(R.layout.preferencescreen);
        
        // zugriff auf einstellungen
    	preferences = PreferenceManager.getDefaultSharedPreferences(this);
    	prefsEditor = preferences.edit();

    	// An exception at any step is printed and skips every step after it, leaving the remaining
    	// rows unsized or undrawn. One cause is a NumberFormatException from a stored value that
    	// is not an integer.
    	try{
    		// controls
    		row1Panel = (LinearLayout) findViewById(R.id.ll_pref_zeile1_open);	row1Panel.setVisibility(View.GONE);
    		row2Panel = (LinearLayout) findViewById(R.id.ll_pref_zeile2_open);	row2Panel.setVisibility(View.GONE);
    		row3Panel = (LinearLayout) findViewById(R.id.ll_pref_zeile3_open);	row3Panel.setVisibility(View.GONE);
    		row4Panel = (LinearLayout) findViewById(R.id.ll_pref_zeile4_open);	row4Panel.setVisibility(View.GONE);
    		rootImage1 = (ImageView) findViewById(R.id.rootimage1);
    		rootImage2 = (ImageView) findViewById(R.id.rootimage2);
    		rootImage3 = (ImageView) findViewById(R.id.rootimage3);
    		rootImage4 = (ImageView) findViewById(R.id.rootimage4);
    		rootImage5 = (ImageView) findViewById(R.id.rootimage5);
    		rootImage6 = (ImageView) findViewById(R.id.rootimage6);
    		rootImage7 = (ImageView) findViewById(R.id.rootimage7);
    		rootImage8 = (ImageView) findViewById(R.id.rootimage8);
    		rootImage9 = (ImageView) findViewById(R.id.rootimage9);

    		// editText
    		this.nameInput = (EditText) findViewById(R.id.editName);
    		
    		// The fallback -1 marks a missing name: the field then stays empty and only shows the
    		// hint. Otherwise the stored name is filled in for editing. A name stored as exactly
    		// -1 is treated as missing too.
    		if (this.preferences.getString("spielername", "-1").matches("-1")){
        	    this.nameInput.setHint(this.translations.getString("einstellungen_name_hint")); 
    		} else {
        	    this.nameInput.setText(getPlayerName());    		    
    		}
    	    this.nameInput.setSingleLine();

		    // InputFilter
		    InputFilter inputFilters[] = { new InputFilter.LengthFilter(15) };
		    // LengthFilter drops characters beyond 15, whether typed or pasted, so no name saved
		    // from this field is longer than 15 characters.
		    this.nameInput.setFilters(inputFilters);
		   
    	    
    	    // buttons
    	    nameOkButton = (Button) findViewById(R.id.editNameOk);
    	    // Button captions are set from translations, which replaces whatever text the layout
    	    // gives them.
    	    nameOkButton.setText(translations.getString("tx_button_ok"));

    	    nameCancelButton = (Button) findViewById(R.id.editNameCancel);
    	    nameCancelButton.setText(translations.getString("tx_button_cancel"));

    	    // texte
			((TextView) findViewById(R.id.pref_tv_zeile_1_2)).setText(translations.getString("einstellungen_spielername_summary"));
			((TextView) findViewById(R.id.pref_tv_zeile_2_2)).setText(translations.getString("einstellungen_modus_summary"));
			((TextView) findViewById(R.id.ll_pref_zeile2_open_z1_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.ll_pref_zeile2_open_z2_text)).setText(translations.getString("modus_diagonal"));
			((TextView) findViewById(R.id.ll_pref_zeile2_open_z3_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.pref_tv_zeile_3_2)).setText(translations.getString("einstellungen_feldgroesse_summary"));
			((TextView) findViewById(R.id.ll_pref_zeile3_open_z1_text)).setText(translations.getString("feldgroessename_0"));
			((TextView) findViewById(R.id.ll_pref_zeile3_open_z2_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.pref_tv_zeile_4_2)).setText(translations.getString("einstellungen_wuerfel_summary"));
			((TextView) findViewById(R.id.ll_pref_zeile4_open_z1_text)).setText(translations.getString("wuerfel1"));
			((TextView) findViewById(R.id.ll_pref_zeile4_open_z2_text)).setText(translations.getString("wuerfel2"));
			((TextView) findViewById(R.id.ll_pref_zeile4_open_z3_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.ll_pref_zeile4_open_z4_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.ll_pref_zeile4_open_z5_text)).setText(translations.getString("einstellungen_nur_pro"));
			((TextView) findViewById(R.id.pref_tv_zeile_5_2)).setText(translations.getString("einstellungen_sound"));
			((TextView) findViewById(R.id.pref_tv_zeile_6_2)).setText(translations.getString("einstellungen_vibration"));
			((TextView) findViewById(R.id.pref_tv_zeile_7_2)).setText(translations.getString("einstellungen_swipe"));
			((TextView) findViewById(R.id.pref_tv_zeile_8_2)).setText(translations.getString("einstellungen_nur_pro") + "\n" + translations.getString("einstellungen_solver"));
			((TextView) findViewById(R.id.pref_tv_zeile_9_2)).setText(translations.getString("einstellungen_nur_pro") + "\n" + translations.getString("einstellungen_endlos")); 

	        // Display ermitteln
	    	display = getWindowManager().getDefaultDisplay();
	    	// All sizes below derive from these two values, taken once here.
	    	screenWidth = display.getWidth();
			screenHeight = display.getHeight();

			// header
			headerView = (TextView) findViewById(R.id.header_einstellungen);

			// Example: screenHeight 800 and screenWidth 480 give headerHeight (800/18 = 44) * 0.99 = 43
			// and headerWidth 480 * 0.99 = 475.
			int headerHeight = (int) ((screenHeight / 18) * 0.99);
			int headerWidth = (int)( screenWidth * 0.99 );

			// Seitenverhältnis des Headers auf höchstens 9:1 begrenzen
			if((float) headerWidth / headerHeight > 9) {
				// Too wide for its height: the height is kept and the width is cut to nine times
				// the height. Continuing the example above, 475 / 43 is about 11.0, so the width
				// becomes 387 and the height stays 43.
				headerWidth = headerHeight * 9;
			} else {
				// Otherwise the width is kept and the height becomes one eighth of it. For a 480
				// by 1600 screen the first guess is 475 by 87, the ratio 5.5 stays under 9, and
				// the height becomes 475 * 0.125 = 59.
				headerHeight = (int) (headerWidth * 0.125);
			}
			headerView.getLayoutParams().width = headerWidth;
			headerView.getLayoutParams().height = headerHeight;

			// Only the language de selects the German header image; every other language gets the
			// English one. matches takes a regular expression, and for de that means the exact
			// string.
			if(translations.language.matches("de")) {
				headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch_header_optionen_de, headerWidth, headerHeight));
			} else {
				headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch_header_optionen_en, headerWidth, headerHeight));
			}

			// scale icon
			scaleFactor = 0.72f;
			// screenWidth / 6 is integer division done before the float multiply. For example, 480
			// gives 80, then 80 * 0.72 = 57.6, which is truncated to 57.
			cellSize = (int)((screenWidth / 6)*scaleFactor);
			// The same base is scaled twice: 80 * 0.72 * 0.72 = 41.47, truncated to 41, so a panel
			// icon sits inside its 57 pixel cell.
			iconSize = (int)(((screenWidth / 6)*scaleFactor)*scaleFactor);

			((LinearLayout) findViewById(R.id.ll_zeile1_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile2_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile3_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile4_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile5_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile6_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile7_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile8_bild)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_zeile9_bild)).getLayoutParams().height = screenWidth/6;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z1_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z1_bild)).getLayoutParams().width = cellSize;

			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2_bild)).getLayoutParams().width = cellSize;

			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z1_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z1_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z1_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z1_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4_bild)).getLayoutParams().width = cellSize;
			
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5_bild)).getLayoutParams().height = cellSize;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5_bild)).getLayoutParams().width = cellSize;
			
			
			
			// Row 1 is the only row whose icon never changes, so its drawable is set here and has
			// no update method.
			rootImage1.getLayoutParams().height = cellSize;
			rootImage1.getLayoutParams().width = cellSize;
			rootImage1.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.name, cellSize, cellSize));

			
			// rootImage2 to rootImage9 are only sized here. Their drawables come from the update
			// icon calls at the end of onCreate, which rely on cellSize.
			rootImage2.getLayoutParams().height = cellSize;
			rootImage2.getLayoutParams().width = cellSize;
			
			
			rootImage3.getLayoutParams().height = cellSize;
			rootImage3.getLayoutParams().width = cellSize;
			
			
			rootImage4.getLayoutParams().height = cellSize;
			rootImage4.getLayoutParams().width = cellSize;
			
			rootImage5.getLayoutParams().height = cellSize;
			rootImage5.getLayoutParams().width = cellSize;
			
			
			rootImage6.getLayoutParams().height = cellSize;
			rootImage6.getLayoutParams().width = cellSize;
			
			rootImage7.getLayoutParams().height = cellSize;
			rootImage7.getLayoutParams().width = cellSize;
			
			
			rootImage8.getLayoutParams().height = cellSize;
			rootImage8.getLayoutParams().width = cellSize;
			
			rootImage9.getLayoutParams().height = cellSize;
			rootImage9.getLayoutParams().width = cellSize;
			
			
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z1)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z1)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.modus_2, iconSize, iconSize));
			
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z2)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z2)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.modus_1, iconSize, iconSize));
			
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z3)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z3)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile2_open_z3)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.modus_0, iconSize, iconSize));

			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z1)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z1)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_4x4_symbol, iconSize, iconSize));
			
			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z2)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z2)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile3_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_5x5_symbol, iconSize, iconSize));

			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z1)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z1)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.wuerfel1_icon, iconSize, iconSize));
			
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z2)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z2)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.wuerfel2_icon, iconSize, iconSize));
			
			
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z3)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z3)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z3)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.wuerfel3_icon, iconSize, iconSize));
			
			
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z4)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z4)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z4)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.wuerfel4_icon, iconSize, iconSize));
			
			
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z5)).getLayoutParams().height = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z5)).getLayoutParams().width = iconSize;
			((ImageView) findViewById(R.id.iv_pref_zeile4_open_z5)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.wuerfel5_icon, iconSize, iconSize));
			

			((LinearLayout) findViewById(R.id.ll_pref_zeile1)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile3)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile5)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile6)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile7)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile8)).getLayoutParams().height = screenWidth/6;
			((LinearLayout) findViewById(R.id.ll_pref_zeile9)).getLayoutParams().height = screenWidth/6;

			((LinearLayout) findViewById(R.id.ll_pref_zeile1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile3)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile5)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile6)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile7)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile8)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			((LinearLayout) findViewById(R.id.ll_pref_zeile9)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_kopf, screenWidth, screenWidth/6));
			
			// aufgeklappte zeilen
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z1)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z1)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z1)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5)).getLayoutParams().height = (int)(screenWidth/6 * scaleFactor);

			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z1)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z1)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z1)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4)).getLayoutParams().width = screenWidth/6 * 5;
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5)).getLayoutParams().width = screenWidth/6 * 5;

			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z1)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));
			((LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth/6 * 5, (int)(screenWidth/6 * scaleFactor)));

			((LinearLayout) findViewById(R.id.ll_pref_zeile1_open)).setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.rahmen_gruppe, screenWidth, screenWidth/2));
			
			// Draws each row's stored value. These calls come last because the icon methods scale
			// to cellSize and write into the rootImage views found above.
			updateNameLabel();
			updateModeLabel();
			updateModeIcon();
			updateFieldSizeLabel();
			updateFieldSizeIcon();
			updateDiceLabel();
			updateDiceIcon();
			updateSoundLabel();
			updateSoundIcon();
			updateVibrationLabel();
			updateVibrationIcon();
			updateSwipeLabel();
			updateSwipeIcon();
			updateSolverLabel();
			updateSolverIcon();
			updateEndlessLabel();
			updateEndlessIcon();
    	} catch(Exception e){e.printStackTrace();}
    }
    
    

	/**
	 * Dispatches on the tapped view's id. The method declares Exception because updateModeIcon and
	 * updateDiceIcon declare it.
	 */
	public void onClick(View v) throws Exception{
		switch(v.getId()){
			case R.id.ll_pref_zeile1:
				// Row 1 toggles. Opening it also closes rows 2 to 4, but it leaves the keyboard
				// alone; closing it hides the keyboard.
				if(row1Panel.getVisibility() == View.GONE){
					row1Panel.setVisibility(View.VISIBLE);

					row2Panel.setVisibility(View.GONE);
					row3Panel.setVisibility(View.GONE);
					row4Panel.setVisibility(View.GONE);					

					// animation
			        ScaleAnimation anim = new ScaleAnimation(1, 1, 0, 1);
			        // ScaleAnimation(1, 1, 0, 1) keeps the width and grows the height from 0 to
			        // full over 500 ms around the default top-left pivot, so the panel unrolls
			        // downward.
			        anim.setDuration(500);
			        row1Panel.startAnimation(anim);	
				
				} else {
					row1Panel.setVisibility(View.GONE);
					hideKeyboard();
				}
			break;
			
			case R.id.ll_pref_zeile2:
				// Opening row 2 first hides the soft keyboard in case it is still up from the name
				// field, then makes row 2 the only visible panel.
				if(row2Panel.getVisibility() == View.GONE){

					hideKeyboard();
					
					row1Panel.setVisibility(View.GONE);
					row2Panel.setVisibility(View.VISIBLE);
					row3Panel.setVisibility(View.GONE);
					row4Panel.setVisibility(View.GONE);

					LinearLayout z2 = (LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z2);
					LinearLayout z3 = (LinearLayout) findViewById(R.id.ll_pref_zeile2_open_z3);					
					
					// Each entry after the first starts shifted up by one entry height per
					// position and slides down to offset 0, so the list seems to unfold from under
					// the first entry. On a 480 pixel wide screen the offsets are 57.6 and 115.2
					// pixels. z1 is not animated.
					TranslateAnimation anim1 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor),             0);
					anim1.setDuration(500);
					anim1.setFillAfter(true); // behält nach dem Ende der Animation die Position bei
					TranslateAnimation anim2 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor * 2),             0);
					anim2.setDuration(500);
					anim2.setFillAfter(true);					
					
			        z2.startAnimation(anim1);	
			        z3.startAnimation(anim2);	
				
				} else {
					// Tapping the header of an open row closes it without animation.
					row2Panel.setVisibility(View.GONE);
				}
			break;
			
			case R.id.ll_pref_zeile3:
				if(row3Panel.getVisibility() == View.GONE){

					hideKeyboard();
					
					row1Panel.setVisibility(View.GONE);
					row2Panel.setVisibility(View.GONE);
					row3Panel.setVisibility(View.VISIBLE);
					row4Panel.setVisibility(View.GONE);

					LinearLayout z2 = (LinearLayout) findViewById(R.id.ll_pref_zeile3_open_z2);
					
					// Same unfold as row 2, with only z2 moving, by one entry height.
					TranslateAnimation anim1 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor),             0);
					anim1.setDuration(500);
					anim1.setFillAfter(true); // behält nach dem Ende der Animation die Position bei
					
			        z2.startAnimation(anim1);	
				
				} else {
					row3Panel.setVisibility(View.GONE);
				}
			break;
			
			case R.id.ll_pref_zeile4:
				if(row4Panel.getVisibility() == View.GONE){

					hideKeyboard();
					
					row1Panel.setVisibility(View.GONE);
					row2Panel.setVisibility(View.GONE);
					row3Panel.setVisibility(View.GONE);
					row4Panel.setVisibility(View.VISIBLE);

					LinearLayout z2 = (LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z2);
					LinearLayout z3 = (LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z3);					
					LinearLayout z4 = (LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z4);
					LinearLayout z5 = (LinearLayout) findViewById(R.id.ll_pref_zeile4_open_z5);
					
					// Row 4 has five entries, so z2 to z5 start 1 to 4 entry heights up. On a 480
					// pixel wide screen that is 57.6, 115.2, 172.8 and 230.4 pixels, all ending at
					// offset 0 after 500 ms.
					TranslateAnimation anim1 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor),             0);
					anim1.setDuration(500);
					anim1.setFillAfter(true); // behält nach dem Ende der Animation die Position bei
					TranslateAnimation anim2 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor * 2),             0);
					anim2.setDuration(500);
					anim2.setFillAfter(true);					
					TranslateAnimation anim3 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor * 3),             0);
					anim3.setDuration(500);
					anim3.setFillAfter(true);					
					TranslateAnimation anim4 = new TranslateAnimation(0, 0, -(screenWidth/6 * scaleFactor * 4),             0);
					anim4.setDuration(500);
					anim4.setFillAfter(true);
					
			        z2.startAnimation(anim1);	
			        z3.startAnimation(anim2);
					z4.startAnimation(anim3);
			        z5.startAnimation(anim4);
			        
				
				} else {
					row4Panel.setVisibility(View.GONE);
				}
			break;
			
			case R.id.editNameOk:
				/*
					ueberpruefung der anforderungen
				*/
		    	String name = this.nameInput.getText().toString();
				// Key of the default player name, passed to isValidName together with the typed
				// text.
				String[] defaultNameKeys = { "einstellungen_spielername_default" };
				// Only a name accepted by isValidName is saved. Otherwise the field shows the
				// requirements error and row 1 stays open.
				if (this.translations.isValidName(name, defaultNameKeys)){
					
					// commit writes synchronously, so updateNameLabel right after it reads the new
					// name.
					saveName(name); 

			    	updateNameLabel();
					if(row1Panel.getVisibility() == View.VISIBLE){
						row1Panel.setVisibility(View.GONE);
					}	
					hideKeyboard();
				} else {
					// setError marks the field with the requirements text. Nothing is stored, and
					// the panel and keyboard stay as they are.
					this.nameInput.setError(translations.getString("einstellungen_spielername_anforderungen") );
				}
				
			break;
			
			case R.id.editNameCancel:
				// Cancel only closes the panel and hides the keyboard. The typed text stays in the
				// field and the stored name is unchanged.
				if(row1Panel.getVisibility() == View.VISIBLE){
					row1Panel.setVisibility(View.GONE);
				}				
				hideKeyboard();
			break;

			case R.id.ll_pref_zeile5:
		    	hideKeyboard();
				
				row1Panel.setVisibility(View.GONE);
				row2Panel.setVisibility(View.GONE);
				row3Panel.setVisibility(View.GONE);
				row4Panel.setVisibility(View.GONE);
				
				
			  	// Flips the stored flag. isSoundOn defaults to true, so the first tap ever stores
			  	// false. The two refresh calls then read the new value back.
			  	prefsEditor.putBoolean("sound", !isSoundOn()).commit();
		    	updateSoundLabel();
				updateSoundIcon();
			break;
			case R.id.ll_pref_zeile6:
		    	hideKeyboard();
				
				row1Panel.setVisibility(View.GONE);
				row2Panel.setVisibility(View.GONE);
				row3Panel.setVisibility(View.GONE);
				row4Panel.setVisibility(View.GONE);
				
				
			  	// Same toggle as sound, on the vibration key.
			  	prefsEditor.putBoolean("vibration", !isVibrationOn()).commit();
		    	updateVibrationLabel();
				updateVibrationIcon();
			break;
			case R.id.ll_pref_zeile7:
		    	hideKeyboard();
				
				row1Panel.setVisibility(View.GONE);
				row2Panel.setVisibility(View.GONE);
				row3Panel.setVisibility(View.GONE);
				row4Panel.setVisibility(View.GONE);
				
				
			  	// Same toggle as sound, on the swipe key.
			  	prefsEditor.putBoolean("swipe", !isSwipeOn()).commit();
		    	updateSwipeLabel();
				updateSwipeIcon();
			break;
			
			
			
			// These are entries 1 and 3 of row 2 and entries 3 to 5 of row 4. Each one shows the
			// procontent toast and stores mode 1 or dice 1, which are the getMode and getDice
			// defaults.
			case R.id.ll_pref_zeile2_open_z1: case R.id.ll_pref_zeile2_open_z3:
			case R.id.ll_pref_zeile4_open_z3: case R.id.ll_pref_zeile4_open_z4: 
			case R.id.ll_pref_zeile4_open_z5:
		    	// pro
				if(v.getId() == R.id.ll_pref_zeile4_open_z3 || v.getId() == R.id.ll_pref_zeile4_open_z4 || v.getId() == R.id.ll_pref_zeile4_open_z5 ){
					row4Panel.setVisibility(View.GONE);
					// Dice is set to 1, so afterwards the label and icon show the wuerfel1 entry.
					saveDice("1");
					Toast.makeText(this, translations.getString("einstellungen_procontent"), Toast.LENGTH_LONG).show();
			    	updateDiceLabel();
			    	updateDiceIcon();
				} else {
					row2Panel.setVisibility(View.GONE);
					// Mode 1 is the same value that the z2 entry stores.
					saveMode("1");
					Toast.makeText(this, translations.getString("einstellungen_procontent"), Toast.LENGTH_LONG).show();
			    	updateModeLabel();
			    	updateModeIcon();
				}   
			break;
			case R.id.ll_pref_zeile3_open_z1:
				row3Panel.setVisibility(View.GONE);
				// Field size 0 is stored, which gives the feldgroessename_0 label and the 4x4
				// icon.
				saveFieldSize("0");

		    	updateFieldSizeLabel();
		    	updateFieldSizeIcon();
		    	
			break;
			case R.id.ll_pref_zeile2_open_z2:
				row2Panel.setVisibility(View.GONE);
				saveMode("1");
		    	updateModeLabel();
		    	updateModeIcon();
			break;
			case R.id.ll_pref_zeile4_open_z1:
				row4Panel.setVisibility(View.GONE);
				saveDice("1");
				
		    	updateDiceLabel();
		    	updateDiceIcon();
		    	
			break;
			case R.id.ll_pref_zeile4_open_z2:
				row4Panel.setVisibility(View.GONE);
				// Dice 2 is the only row 4 entry that stores a value other than 1. Its label and
				// icon then use the wuerfel2 keys.
				saveDice("2");
		    	
		    	updateDiceLabel();
		    	updateDiceIcon();
			break;	
			case R.id.ll_pref_zeile3_open_z2:
				row3Panel.setVisibility(View.GONE);
				// The second field size entry also stores 0, so after the toast the row still
				// shows the 4x4 choice.
				saveFieldSize("0");

				Toast.makeText(this, translations.getString("einstellungen_procontent"), Toast.LENGTH_LONG).show();
				
		    	updateFieldSizeLabel();
		    	updateFieldSizeIcon();
			break;

			// Rows 8 and 9 write no preference. They close all panels, show the toast and redraw
			// their fixed label and icon.
			case R.id.ll_pref_zeile8: case R.id.ll_pref_zeile9:
				
		    	hideKeyboard();

				row1Panel.setVisibility(View.GONE);
				row2Panel.setVisibility(View.GONE);
				row3Panel.setVisibility(View.GONE);
				row4Panel.setVisibility(View.GONE);

				Toast.makeText(this, translations.getString("einstellungen_procontent"), Toast.LENGTH_LONG).show();

				if(v.getId() == R.id.ll_pref_zeile8){
			    	updateSolverLabel();
			    	updateSolverIcon();
				}
				if(v.getId() == R.id.ll_pref_zeile9){
			    	updateEndlessLabel();
			    	updateEndlessIcon();
				}
			break;
		}
	}
	
	/**
	 * Uses the name field's window token, so nameInput must already be bound. Flag 0 requests no
	 * special hide behaviour.
	 */
	private void hideKeyboard(){
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
	}

	/**
	 * Shows the label text, a colon and the stored name, or the translated default name when none
	 * is stored.
	 */
	private void updateNameLabel(){
    	row1Value = (TextView) findViewById(R.id.pref_tv_zeile_1_1);
    	row1Value.setText(translations.getString("einstellungen_spielername") + ": " + getPlayerName());
    	
	}
	private void updateModeLabel(){
    	row2Value = (TextView) findViewById(R.id.pref_tv_zeile_2_1);
		String mode = "";
		// Maps 0, 1 and 2 to their mode texts. Any other stored number leaves mode empty, so the
		// label shows only its prefix.
		switch(getMode()){ 
			case 0: mode = translations.getString("modus_kreuz"); break;
			case 1: mode = translations.getString("modus_diagonal"); break;
			case 2: mode = translations.getString("modus_frei"); break;
		}
    	row2Value.setText(translations.getString("einstellungen_modus") + mode);
	}
	/**
	 * Builds the drawable name modus_ plus the stored mode, e.g. modus_1, and lets translations
	 * resolve its id. The row 2 panel shows the same drawables, with modus_1 at its second entry.
	 */
	private void updateModeIcon() throws Exception{
		rootImage2.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), translations.getDrawableId("modus_" + getMode()), cellSize, cellSize));
	}
	/**
	 * The label key is feldgroessename_ plus the stored number, e.g. feldgroessename_0 for the
	 * default.
	 */
	private void updateFieldSizeLabel(){
    	row3Value = (TextView) findViewById(R.id.pref_tv_zeile_3_1);
    	row3Value.setText(translations.getString("einstellungen_feldgroesse") + translations.getString("feldgroessename_" + getFieldSize()));
    	
	}
	private void updateFieldSizeIcon(){
		// Only size 1 shows the 5x5 symbol; 0 and every other value show the 4x4 symbol.
		if (getFieldSize() == 1){
			  rootImage3.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_5x5_symbol, cellSize, cellSize));
		} else {
			rootImage3.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_4x4_symbol, cellSize, cellSize));
		}


	}
	/**
	 * The label key is wuerfel plus the stored number, so dice 2 reads wuerfel2, the same key used
	 * for the text of the panel's second entry.
	 */
	private void updateDiceLabel(){
    	row4Value = (TextView) findViewById(R.id.pref_tv_zeile_4_1);
    	row4Value.setText(translations.getString("einstellungen_wuerfel") + translations.getString("wuerfel" + getDice()));
    	
	}
	private void updateDiceIcon() throws Exception{
		// Resolves a name such as wuerfel2_icon, the same drawables that onCreate sets on the row
		// 4 panel entries.
		rootImage4.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), translations.getDrawableId("wuerfel" + getDice() + "_icon"), cellSize, cellSize));

	}
	private void updateSoundLabel(){
    	row5Value = (TextView) findViewById(R.id.pref_tv_zeile_5_1);
    	// Concatenating the boolean yields the key einstellungen_sound_true or
    	// einstellungen_sound_false.
    	row5Value.setText(translations.getString("einstellungen_sound_" + isSoundOn()));
    	
	}
	private void updateSoundIcon(){
		if (isSoundOn()){
			  rootImage5.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.icon_soundon, cellSize, cellSize));
		} else {
			rootImage5.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.icon_sound_off, cellSize, cellSize));
		}
	}	
	private void updateVibrationLabel(){
    	row6Value = (TextView) findViewById(R.id.pref_tv_zeile_6_1);
    	// Same key pattern as sound: einstellungen_vibration_true or
    	// einstellungen_vibration_false.
    	row6Value.setText(translations.getString("einstellungen_vibration_" + isVibrationOn()));
    	
	}
	private void updateVibrationIcon(){
		if (isVibrationOn()){
			  rootImage6.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.icon_vibrate_on, cellSize, cellSize));
		} else {
			rootImage6.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.icon_vibrate_off, cellSize, cellSize));
		}
	}	
	
	private void updateSwipeLabel(){
    	row7Value = (TextView) findViewById(R.id.pref_tv_zeile_7_1);
    	// Same key pattern as sound: einstellungen_swipe_true or einstellungen_swipe_false.
    	row7Value.setText(translations.getString("einstellungen_swipe_" + isSwipeOn()));
    	
	}
	private void updateSwipeIcon(){
		if (isSwipeOn()){
			  rootImage7.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_icon_an, cellSize, cellSize));
		} else {
			rootImage7.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_icon_aus, cellSize, cellSize));
		}
	}	
	
	private void updateSolverLabel(){
    	row8Value = (TextView) findViewById(R.id.pref_tv_zeile_8_1);
    	// Always uses the key einstellungen_solver_false, since no solver flag is read.
    	row8Value.setText(translations.getString("einstellungen_solver_" + false));
    	
	}
	private void updateSolverIcon(){
		  // Always shows the solver_aus drawable, matching the fixed label.
		  rootImage8.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.solver_aus, cellSize, cellSize));
	}	
	
	private void updateEndlessLabel() {
    	row9Value = (TextView) findViewById(R.id.pref_tv_zeile_9_1);
    	// Always uses the key einstellungen_endlos_false, since no endless flag is read.
    	row9Value.setText(translations.getString("einstellungen_endlos_" + false));
	}	
	private void updateEndlessIcon(){
		  // Always shows the icon_endless_off drawable, matching the fixed label.
		  rootImage9.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.icon_endless_off, cellSize, cellSize));
	}	
	
	/**
	 * Stores the name as given; onClick checks it with isValidName before calling this.
	 */
	private void saveName(String name){
    	this.prefsEditor.putString("spielername", name).commit();
    	
	}	
	private String getPlayerName(){
		// Returns the translated default name when nothing is stored, so it cannot tell whether a
		// name was ever saved. The -1 check in onCreate does that instead.
		return this.preferences.getString("spielername", translations.getString("einstellungen_spielername_default"));
    	
	}	
	private void saveMode(String mode){
    	this.prefsEditor.putString("modus", mode).commit();   	
	}	
	private int getMode(){
		// Mode is stored as a string and parsed here. A missing value means 1, and a stored value
		// that is not an integer makes parseInt throw NumberFormatException.
		return Integer.parseInt(this.preferences.getString("modus", "1"));
    	
	}
	private void saveFieldSize(String fieldSize){
    	this.prefsEditor.putString("feldgroesse", fieldSize).commit();   	
	}	
	private int getFieldSize(){
		// A missing field size means 0. Parsing follows the same rules as getMode.
		return Integer.parseInt(this.preferences.getString("feldgroesse", "0"));
    	
	}
	

	private void saveDice(String dice){
    	this.prefsEditor.putString("wuerfel", dice).commit();   	
	}	
	private int getDice(){
		// A missing dice value means 1. Parsing follows the same rules as getMode.
		return Integer.parseInt(this.preferences.getString("wuerfel", "1")); 	
	}
	
	private boolean isSoundOn(){
		// A missing sound flag counts as on.
		return this.preferences.getBoolean("sound", true);
    	
	}	
	private boolean isVibrationOn(){
		// A missing vibration flag counts as on.
		return this.preferences.getBoolean("vibration", true);
    	
	}	
	
	private boolean isSwipeOn(){
		// A missing swipe flag counts as on.
		return this.preferences.getBoolean("swipe", true);
    	
	}	
	
	
}

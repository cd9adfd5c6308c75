/*
 * Shows one quiz level as a grid of 20 picture buttons and starts another activity for the tapped
 * picture. onCreate reads the level number from the starting Intent, sizes five rows to a fifth of
 * the screen width and loads that level's images, with a few replaced when the device language is
 * not "pl". onStart runs after onCreate and again whenever the screen returns to the foreground.
 * Each time, it reads every picture's flag from BazaDanych into tablicaktorezal, puts a marker
 * over flagged pictures and shows a per-level count from SharedPreferences. onClick turns the
 * tapped button into a global picture number and passes that number, the level and the flag on in
 * an Intent.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Poziom extends Activity implements View.OnClickListener{

	/**
	 * Screen size in pixels, filled in by wysokoscwierszy; only width is used, to size the rows.
	 */
	int height;
	int width;
	/**
	 * Each level array holds that level's 20 global picture numbers. The thread in onCreate fills
	 * them, so poziomN holds (N-1)*20+1 through N*20.
	 */
	int[] poziom1=new int[20];
	int[] poziom2=new int[20];
	int[] poziom3=new int[20];
	int[] poziom4=new int[20];
	int[] poziom5=new int[20];
	int[] poziom6=new int[20];
	int[] poziom7=new int[20];
	int[] poziom8=new int[20];
	
	/**
	 * Scratch value for the flag parsed on each pass of the onStart loop; a value of 1 puts the
	 * zal marker on that picture.
	 */
	int zal;
	/**
	 * Flags for the current level's pictures, indexed by button number minus one; onStart writes
	 * indices 0..19 and onClick reads the same indices.
	 */
	int[] tablicaktorezal=new int[35];
	/**
	 * Flag of the most recently tapped picture, copied from tablicaktorezal and handed to
	 * wybieramykonkretnyobrazek.
	 */
	int zalpytanie;
	/**
	 * Global picture number (1 to 160) of the most recently tapped button.
	 */
	int konkretny;
	/**
	 * Indexed by level minus one, so wybranypoziom must be 1..8. The rows are the same array
	 * objects as poziom1..poziom8, so values written into those fields show up here.
	 */
	int[][] poziomy={poziom1,poziom2,poziom3,poziom4,poziom5,poziom6,poziom7,poziom8};
	/**
	 * Copy of wybranypoziom that onClick sets on every tap before indexing poziomy.
	 */
	int poziom;
	/**
	 * Handle to the private "wszystkie35" preferences file, opened in onStart.
	 */
	SharedPreferences shar;
	/**
	 * Per-level count read from preferences and shown as "n/20".
	 */
	int czy35;
	/**
	 * 1-based number of the tapped button within the grid.
	 */
	int ktoryobrazek;
	Typeface font3;
	Typeface font4;
	/**
	 * Level shown on this screen, taken from the "ktorypoziom" extra; every branch in onCreate and
	 * onStart keys off it.
	 */
	int wybranypoziom;
	Typeface fontmail;
	int ilezal;
	/**
	 * Title view that shows the level label and number.
	 */
	TextView poziomktory;
	Typeface fontmuff;
	/**
	 * View that shows the "n/20" count.
	 */
	TextView ilegood;
	/**
	 * Language code of the current locale; only an exact match with "pl" keeps the default images.
	 */
	String locale;
	
	
	/**
	 * Root layout whose background colour onStart sets.
	 */
	RelativeLayout pustee;
	ImageView im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16,im17,im18,im19,im20;
	
	/**
	 * The array is built from im1..im20 while those fields are still null. The loop in onCreate
	 * fills the array slots directly, so the im fields stay null, and code must go through the
	 * array.
	 */
	ImageView[] wszystkiezallubnie={im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16,im17,im18,im19,im20};
		/**
		 * View ids in grid order; position y here becomes wszystkiezallubnie[y].
		 */
		int idImageView[]={R.id.image1, R.id.image2, R.id.image3, R.id.image4,R.id.image5, R.id.image6, R.id.image7, R.id.image8,
		R.id.image9, R.id.image10, R.id.image11, R.id.image12,
		R.id.image13, R.id.image14, R.id.image15, R.id.image16,R.id.image17, R.id.image18, R.id.image19, R.id.image20};
		
	ImageButton obrazek1,obrazek2,obrazek3,obrazek4,obrazek5,obrazek6,obrazek7,obrazek8,obrazek9,obrazek10,obrazek11,
			obrazek12,obrazek13,obrazek14,obrazek15,obrazek16,obrazek17,obrazek18,obrazek19,obrazek20;
	/**
	 * Built the same way as wszystkiezallubnie: it starts with nulls, and onCreate fills the
	 * slots, not the obrazek fields.
	 */
	ImageButton[] wszystkieobrazki={obrazek1,obrazek2,obrazek3,obrazek4,obrazek5,obrazek6,obrazek7,obrazek8,obrazek9,obrazek10,
				obrazek11,obrazek12,obrazek13,obrazek14,obrazek15,obrazek16,obrazek17,obrazek18,obrazek19,obrazek20};
	
	/**
	 * Button ids in grid order; position j matches button number j+1 in onClick and flag index j
	 * in tablicaktorezal.
	 */
	int idImageButtonow[]={R.id.ob1, R.id.ob2, R.id.ob3, R.id.ob4,R.id.ob5, R.id.ob6, R.id.ob7, R.id.ob8,
			R.id.ob9, R.id.ob10, R.id.ob11, R.id.ob12,
			R.id.ob13, R.id.ob14, R.id.ob15, R.id.ob16,R.id.ob17, R.id.ob18, R.id.ob19, R.id.ob20};

	TextView t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t13,t14,t15,t16,t17,t18,t19,t20;
	TextView[] cyfry={t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t13,t14,t15,t16,t17,t18,t19,t20};
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.poziom3);

		// Only the language part is kept, so any country variant of Polish still yields "pl".
		Locale currLocale = getResources().getConfiguration().locale;
		locale = currLocale.getLanguage();
		
		pustee= (RelativeLayout)findViewById(R.id.puste);
		poziomktory= (TextView)findViewById(R.id.poziomm);
		ilegood=(TextView)findViewById(R.id.ilezaliczonych);
		
		// The font is loaded once from assets and then applied to both text views at the end of
		// onCreate.
		font4 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		
		
		// The background thread writes straight into poziom1..poziom8. Those are the same arrays
		// poziomy holds, so onClick reads these values through poziomy. Example: the level 2 loop
		// runs k from 21 to 40 and stores poziom2[0]=21 through poziom2[19]=40.
		Thread watek1=new Thread(){
			@Override
			public void run(){
		for(int k=1;k<=20;k++)poziom1[k-1]=k;
		for(int k=21;k<=40;k++)poziom2[k-21]=k;
		for(int k=41;k<=60;k++)poziom3[k-41]=k;
		for(int k=61;k<=80;k++)poziom4[k-61]=k;
		for(int k=81;k<=100;k++)poziom5[k-81]=k;
		for(int k=101;k<=120;k++)poziom6[k-101]=k;
		for(int k=121;k<=140;k++)poziom7[k-121]=k;
		for(int k=141;k<=160;k++)poziom8[k-141]=k;
			}
		};
		watek1.start();
		
		
		// Fills the marker views that onStart later covers with the zal image.
		for(int y=0;y<20;y++) wszystkiezallubnie[y] = (ImageView)findViewById(idImageView[y]);
		
		
		
		
		
		// Makes each of the five rows as tall as a fifth of the screen width. A 1080-pixel-wide
		// screen gives 1080/5 = 216 pixels per row.
		Runnable wysokoscwierszy=new Runnable(){
			@Override
			public void run(){
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
		
		LinearLayout layout11 = (LinearLayout)findViewById(R.id.wiersz1);
		layout11.getLayoutParams().height =  width/5;
        
        LinearLayout layout22 = (LinearLayout)findViewById(R.id.wiersz2);
		layout22.getLayoutParams().height = width/5 ;
		
		LinearLayout layout33 = (LinearLayout)findViewById(R.id.wiersz3);
		layout33.getLayoutParams().height=width/5;
		
		LinearLayout layout44 = (LinearLayout)findViewById(R.id.wiersz4);
		layout44.getLayoutParams().height=width/5;
		
		LinearLayout layout55 = (LinearLayout)findViewById(R.id.wiersz5);
		layout55.getLayoutParams().height=width/5;
		
		
			}
		};
		// onCreate already runs on the UI thread, so runOnUiThread executes the runnable at once,
		// before the buttons are looked up.
		runOnUiThread(wysokoscwierszy);
		
		// All 20 buttons share this activity as listener, and onClick tells them apart by view id.
		for(int j=0;j<20;j++){
			wszystkieobrazki[j] = (ImageButton)findViewById(idImageButtonow[j]);
			wszystkieobrazki[j].setOnClickListener(this);
		}
		
		Intent alfa=getIntent();
		Bundle b=alfa.getExtras();
		// Bundle.getInt returns 0 when the key is absent. With 0, or any value outside 1..8, none
		// of the image branches below match, and the buttons keep the images the layout gives
		// them.
		wybranypoziom=b.getInt("ktorypoziom");

		// In each level branch, button index i gets picture i+1 of that level's drawable set,
		// matching poziomy[level-1][i].
		if(wybranypoziom==1){
			wszystkieobrazki[0].setImageResource(R.drawable.aa1);
			wszystkieobrazki[1].setImageResource(R.drawable.aa2);
			wszystkieobrazki[2].setImageResource(R.drawable.aa3);
			wszystkieobrazki[3].setImageResource(R.drawable.aa4);
			wszystkieobrazki[4].setImageResource(R.drawable.aa5);
			wszystkieobrazki[5].setImageResource(R.drawable.aa6);
			wszystkieobrazki[6].setImageResource(R.drawable.aa7);
			wszystkieobrazki[7].setImageResource(R.drawable.aa8);
			wszystkieobrazki[8].setImageResource(R.drawable.aa9);
			wszystkieobrazki[9].setImageResource(R.drawable.aa10);
			wszystkieobrazki[10].setImageResource(R.drawable.aa11);
			wszystkieobrazki[11].setImageResource(R.drawable.aa12);
			wszystkieobrazki[12].setImageResource(R.drawable.aa13);
			wszystkieobrazki[13].setImageResource(R.drawable.aa14);
			wszystkieobrazki[14].setImageResource(R.drawable.aa15);
			wszystkieobrazki[15].setImageResource(R.drawable.aa16);
			wszystkieobrazki[16].setImageResource(R.drawable.aa17);
			wszystkieobrazki[17].setImageResource(R.drawable.aa18);
			// For any language other than "pl", button 19 of level 1 shows hh21 instead of aa19.
			if(locale.equals("pl")) wszystkieobrazki[18].setImageResource(R.drawable.aa19);
			else wszystkieobrazki[18].setImageResource(R.drawable.hh21);
			wszystkieobrazki[19].setImageResource(R.drawable.aa20);
			

		}

		
		else if(wybranypoziom==2){
			wszystkieobrazki[0].setImageResource(R.drawable.bb1);
			wszystkieobrazki[1].setImageResource(R.drawable.bb2);
			wszystkieobrazki[2].setImageResource(R.drawable.bb3);
			wszystkieobrazki[3].setImageResource(R.drawable.bb4);
			wszystkieobrazki[4].setImageResource(R.drawable.bb5);
			wszystkieobrazki[5].setImageResource(R.drawable.bb6);
			wszystkieobrazki[6].setImageResource(R.drawable.bb7);
			wszystkieobrazki[7].setImageResource(R.drawable.bb8);
			// Outside "pl", button 9 of level 2 shows hh22 instead of bb9.
			if(locale.equals("pl")) wszystkieobrazki[8].setImageResource(R.drawable.bb9);
			else wszystkieobrazki[8].setImageResource(R.drawable.hh22);
			wszystkieobrazki[9].setImageResource(R.drawable.bb10);
			wszystkieobrazki[10].setImageResource(R.drawable.bb11);
			wszystkieobrazki[11].setImageResource(R.drawable.bb12);
			// Outside "pl", button 13 of level 2 shows hh23 instead of bb13.
			if(locale.equals("pl")) wszystkieobrazki[12].setImageResource(R.drawable.bb13);
			else wszystkieobrazki[12].setImageResource(R.drawable.hh23);
			wszystkieobrazki[13].setImageResource(R.drawable.bb14);
			wszystkieobrazki[14].setImageResource(R.drawable.bb15);
			wszystkieobrazki[15].setImageResource(R.drawable.bb16);
			wszystkieobrazki[16].setImageResource(R.drawable.bb17);
			wszystkieobrazki[17].setImageResource(R.drawable.bb18);
			wszystkieobrazki[18].setImageResource(R.drawable.bb19);
			wszystkieobrazki[19].setImageResource(R.drawable.bb20);
		}


		

		else if(wybranypoziom==3){
			wszystkieobrazki[0].setImageResource(R.drawable.cc1);
			wszystkieobrazki[1].setImageResource(R.drawable.cc2);
			wszystkieobrazki[2].setImageResource(R.drawable.cc3);
			wszystkieobrazki[3].setImageResource(R.drawable.cc4);
			wszystkieobrazki[4].setImageResource(R.drawable.cc5);
			wszystkieobrazki[5].setImageResource(R.drawable.cc6);
			wszystkieobrazki[6].setImageResource(R.drawable.cc7);
			wszystkieobrazki[7].setImageResource(R.drawable.cc8);
			wszystkieobrazki[8].setImageResource(R.drawable.cc9);
			// Outside "pl", button 10 of level 3 shows hh24 instead of cc10.
			if(locale.equals("pl")) wszystkieobrazki[9].setImageResource(R.drawable.cc10);
			else wszystkieobrazki[9].setImageResource(R.drawable.hh24);
			wszystkieobrazki[10].setImageResource(R.drawable.cc11);
			wszystkieobrazki[11].setImageResource(R.drawable.cc12);
			wszystkieobrazki[12].setImageResource(R.drawable.cc13);
			wszystkieobrazki[13].setImageResource(R.drawable.cc14);
			wszystkieobrazki[14].setImageResource(R.drawable.cc15);
			wszystkieobrazki[15].setImageResource(R.drawable.cc16);
			wszystkieobrazki[16].setImageResource(R.drawable.cc17);
			wszystkieobrazki[17].setImageResource(R.drawable.cc18);
			wszystkieobrazki[18].setImageResource(R.drawable.cc19);
			wszystkieobrazki[19].setImageResource(R.drawable.cc20);
		}

	
		

		else if(wybranypoziom==4){
			wszystkieobrazki[0].setImageResource(R.drawable.dd1);
			wszystkieobrazki[1].setImageResource(R.drawable.dd2);
			wszystkieobrazki[2].setImageResource(R.drawable.dd3);
			wszystkieobrazki[3].setImageResource(R.drawable.dd4);
			wszystkieobrazki[4].setImageResource(R.drawable.dd5);
			wszystkieobrazki[5].setImageResource(R.drawable.dd6);
			wszystkieobrazki[6].setImageResource(R.drawable.dd7);
			wszystkieobrazki[7].setImageResource(R.drawable.dd8);
			wszystkieobrazki[8].setImageResource(R.drawable.dd9);
			wszystkieobrazki[9].setImageResource(R.drawable.dd10);
			wszystkieobrazki[10].setImageResource(R.drawable.dd11);
			wszystkieobrazki[11].setImageResource(R.drawable.dd12);
			wszystkieobrazki[12].setImageResource(R.drawable.dd13);
			wszystkieobrazki[13].setImageResource(R.drawable.dd14);
			wszystkieobrazki[14].setImageResource(R.drawable.dd15);
			wszystkieobrazki[15].setImageResource(R.drawable.dd16);
			wszystkieobrazki[16].setImageResource(R.drawable.dd17);
			wszystkieobrazki[17].setImageResource(R.drawable.dd18);
			wszystkieobrazki[18].setImageResource(R.drawable.dd19);
			wszystkieobrazki[19].setImageResource(R.drawable.dd20);
		}
		
		else if(wybranypoziom==5){
			wszystkieobrazki[0].setImageResource(R.drawable.ee1);
			wszystkieobrazki[1].setImageResource(R.drawable.ee2);
			wszystkieobrazki[2].setImageResource(R.drawable.ee3);
			wszystkieobrazki[3].setImageResource(R.drawable.ee4);
			wszystkieobrazki[4].setImageResource(R.drawable.ee5);
			wszystkieobrazki[5].setImageResource(R.drawable.ee6);
			wszystkieobrazki[6].setImageResource(R.drawable.ee7);
			wszystkieobrazki[7].setImageResource(R.drawable.ee8);
			wszystkieobrazki[8].setImageResource(R.drawable.ee9);
			wszystkieobrazki[9].setImageResource(R.drawable.ee10);
			wszystkieobrazki[10].setImageResource(R.drawable.ee11);
			wszystkieobrazki[11].setImageResource(R.drawable.ee12);
			wszystkieobrazki[12].setImageResource(R.drawable.ee13);
			wszystkieobrazki[13].setImageResource(R.drawable.ee14);
			wszystkieobrazki[14].setImageResource(R.drawable.ee15);
			wszystkieobrazki[15].setImageResource(R.drawable.ee16);
			wszystkieobrazki[16].setImageResource(R.drawable.ee17);
			wszystkieobrazki[17].setImageResource(R.drawable.ee18);
			wszystkieobrazki[18].setImageResource(R.drawable.ee19);
			wszystkieobrazki[19].setImageResource(R.drawable.ee20);
		}
		
		else if(wybranypoziom==6){
			wszystkieobrazki[0].setImageResource(R.drawable.ff1);
			wszystkieobrazki[1].setImageResource(R.drawable.ff2);
			wszystkieobrazki[2].setImageResource(R.drawable.ff3);
			wszystkieobrazki[3].setImageResource(R.drawable.ff4);
			wszystkieobrazki[4].setImageResource(R.drawable.ff5);
			wszystkieobrazki[5].setImageResource(R.drawable.ff6);
			wszystkieobrazki[6].setImageResource(R.drawable.ff7);
			wszystkieobrazki[7].setImageResource(R.drawable.ff8);
			wszystkieobrazki[8].setImageResource(R.drawable.ff9);
			wszystkieobrazki[9].setImageResource(R.drawable.ff10);
			wszystkieobrazki[10].setImageResource(R.drawable.ff11);
			wszystkieobrazki[11].setImageResource(R.drawable.ff12);
			wszystkieobrazki[12].setImageResource(R.drawable.ff13);
			wszystkieobrazki[13].setImageResource(R.drawable.ff14);
			wszystkieobrazki[14].setImageResource(R.drawable.ff15);
			wszystkieobrazki[15].setImageResource(R.drawable.ff16);
			wszystkieobrazki[16].setImageResource(R.drawable.ff17);
			wszystkieobrazki[17].setImageResource(R.drawable.ff18);
			wszystkieobrazki[18].setImageResource(R.drawable.ff19);
			wszystkieobrazki[19].setImageResource(R.drawable.ff20);
		}
		
		else if(wybranypoziom==7){
			wszystkieobrazki[0].setImageResource(R.drawable.gg1);
			wszystkieobrazki[1].setImageResource(R.drawable.gg2);
			wszystkieobrazki[2].setImageResource(R.drawable.gg3);
			wszystkieobrazki[3].setImageResource(R.drawable.gg4);
			wszystkieobrazki[4].setImageResource(R.drawable.gg5);
			wszystkieobrazki[5].setImageResource(R.drawable.gg6);
			wszystkieobrazki[6].setImageResource(R.drawable.gg7);
			wszystkieobrazki[7].setImageResource(R.drawable.gg8);
			wszystkieobrazki[8].setImageResource(R.drawable.gg9);
			wszystkieobrazki[9].setImageResource(R.drawable.gg10);
			wszystkieobrazki[10].setImageResource(R.drawable.gg11);
			wszystkieobrazki[11].setImageResource(R.drawable.gg12);
			wszystkieobrazki[12].setImageResource(R.drawable.gg13);
			wszystkieobrazki[13].setImageResource(R.drawable.gg14);
			wszystkieobrazki[14].setImageResource(R.drawable.gg15);
			wszystkieobrazki[15].setImageResource(R.drawable.gg16);
			wszystkieobrazki[16].setImageResource(R.drawable.gg17);
			wszystkieobrazki[17].setImageResource(R.drawable.gg18);
			wszystkieobrazki[18].setImageResource(R.drawable.gg19);
			wszystkieobrazki[19].setImageResource(R.drawable.gg20);
		}
		
		else if(wybranypoziom==8){
			wszystkieobrazki[0].setImageResource(R.drawable.hh1);
			wszystkieobrazki[1].setImageResource(R.drawable.hh2);
			wszystkieobrazki[2].setImageResource(R.drawable.hh3);
			wszystkieobrazki[3].setImageResource(R.drawable.hh4);
			wszystkieobrazki[4].setImageResource(R.drawable.hh5);
			wszystkieobrazki[5].setImageResource(R.drawable.hh6);
			wszystkieobrazki[6].setImageResource(R.drawable.hh7);
			wszystkieobrazki[7].setImageResource(R.drawable.hh8);
			wszystkieobrazki[8].setImageResource(R.drawable.hh9);
			wszystkieobrazki[9].setImageResource(R.drawable.hh10);
			wszystkieobrazki[10].setImageResource(R.drawable.hh11);
			wszystkieobrazki[11].setImageResource(R.drawable.hh12);
			wszystkieobrazki[12].setImageResource(R.drawable.hh13);
			wszystkieobrazki[13].setImageResource(R.drawable.hh14);
			wszystkieobrazki[14].setImageResource(R.drawable.hh15);
			wszystkieobrazki[15].setImageResource(R.drawable.hh16);
			wszystkieobrazki[16].setImageResource(R.drawable.hh17);
			wszystkieobrazki[17].setImageResource(R.drawable.hh18);
			wszystkieobrazki[18].setImageResource(R.drawable.hh19);
			wszystkieobrazki[19].setImageResource(R.drawable.hh20);
		}
			
			
			
		
		

		
		
		// The title is the localized "poziom" string followed by a space and the level number, so
		// level 3 reads as that label plus " 3".
		poziomktory.setText(getResources().getString(R.string.poziom)+" "+wybranypoziom);
		poziomktory.setTypeface(font4);
		ilegood.setTypeface(font4);
	}
	

	
	
	
	/**
	 * Relies on onStart having filled tablicaktorezal; onStart always runs before the user can tap
	 * a button.
	 */
	@Override
	public void onClick(View v) {
		
	// Each case passes its button's stored flag and its global picture number. poziom is set from
	// wybranypoziom on every click.
	switch(v.getId()){
	
	case R.id.ob1:
		// tablicaktorezal[0] is the flag onStart read for the level's first picture number, the
		// same number computed two lines below.
		zalpytanie=tablicaktorezal[0];
		poziom=wybranypoziom;
		ktoryobrazek=1;
		// Maps the level and the 1-based button to a global picture number, (wybranypoziom-1)*20 + k.
		// For example, level 3 and button 5 give poziomy[2][4] = 45. The result runs from 1 to 160
		// and matches the row numbers read in onStart.
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	// The remaining cases repeat this pattern: button k reads tablicaktorezal[k-1] and sets
	// ktoryobrazek to k.
	case R.id.ob2:
		zalpytanie=tablicaktorezal[1];
		poziom=wybranypoziom;
		ktoryobrazek=2;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob3:
		zalpytanie=tablicaktorezal[2];
		poziom=wybranypoziom;
		ktoryobrazek=3;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob4:
		zalpytanie=tablicaktorezal[3];
		poziom=wybranypoziom;
		ktoryobrazek=4;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob5:
		zalpytanie=tablicaktorezal[4];
		poziom=wybranypoziom;
		ktoryobrazek=5;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob6:
		zalpytanie=tablicaktorezal[5];
		poziom=wybranypoziom;
		ktoryobrazek=6;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob7:
		zalpytanie=tablicaktorezal[6];
		poziom=wybranypoziom;
		ktoryobrazek=7;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob8:
		zalpytanie=tablicaktorezal[7];
		poziom=wybranypoziom;
		ktoryobrazek=8;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob9:
		zalpytanie=tablicaktorezal[8];
		poziom=wybranypoziom;
		ktoryobrazek=9;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob10:
		zalpytanie=tablicaktorezal[9];
		poziom=wybranypoziom;
		ktoryobrazek=10;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob11:
		zalpytanie=tablicaktorezal[10];
		poziom=wybranypoziom;
		ktoryobrazek=11;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob12:
		zalpytanie=tablicaktorezal[11];
		poziom=wybranypoziom;
		ktoryobrazek=12;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob13:
		zalpytanie=tablicaktorezal[12];
		poziom=wybranypoziom;
		ktoryobrazek=13;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob14:
		zalpytanie=tablicaktorezal[13];
		poziom=wybranypoziom;
		ktoryobrazek=14;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob15:
		zalpytanie=tablicaktorezal[14];
		poziom=wybranypoziom;
		ktoryobrazek=15;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob16:
		zalpytanie=tablicaktorezal[15];
		poziom=wybranypoziom;
		ktoryobrazek=16;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob17:
		zalpytanie=tablicaktorezal[16];
		poziom=wybranypoziom;
		ktoryobrazek=17;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob18:
		zalpytanie=tablicaktorezal[17];
		poziom=wybranypoziom;
		ktoryobrazek=18;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	case R.id.ob19:
		zalpytanie=tablicaktorezal[18];
		poziom=wybranypoziom;
		ktoryobrazek=19;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	// The last button maps to the level's last picture number; for example, level 8 gives
	// poziomy[7][19] = 160.
	case R.id.ob20:
		zalpytanie=tablicaktorezal[19];
		poziom=wybranypoziom;
		ktoryobrazek=20;
		konkretny=poziomy[poziom-1][ktoryobrazek-1];
		wybieramykonkretnyobrazek(konkretny,zalpytanie);
		break;
	}
	
		
		
	}
	
	/**
	 * Starts an activity through an implicit Intent built from an action string. Some activity
	 * must declare a filter for that action, or startActivity throws ActivityNotFoundException.
	 */
	private void wybieramykonkretnyobrazek(final int konkretnyy,final int zalczyniezal){
		Intent a=new Intent("com.DorvoRix.quizflags.UkladankazLiter");
		// Global picture number 1..160, as computed in onClick.
		a.putExtra("ktoryobrazekz350", konkretnyy);
		// The level travels with the picture number, so the started activity gets both values.
		a.putExtra("ktorypoziom", wybranypoziom);
		// The flag goes out under "zalczynie", the same key onStart reads from each database row.
		a.putExtra("zalczynie", zalczyniezal);
		startActivity(a);
		
		
	}
	

	/**
	 * This activity is not finishing when it starts the next one, so onStart runs again on return.
	 * Flags, markers and the count are then reread from storage.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// A new ad request is built and loaded on every onStart.
		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    // Private preferences file that holds one count per level, under keys from "pier35" to
	    // "osme35".
	    shar=getSharedPreferences("wszystkie35", MODE_PRIVATE);
		
		// The database stays open for the 20 reads of the current level and is closed after the
		// level branch.
		BazaDanych baza=new BazaDanych(this);
		baza.open();
		
		// Level 1 covers database rows 1..20, stored at indices h-1 = 0..19.
		if(wybranypoziom==1){
			pustee.setBackgroundColor(0xee546579);
			for(int h=1;h<=20;h++){
				// Each row must exist and hold a decimal string under "zalczynie";
				// Integer.parseInt throws NumberFormatException on null or on a non-numeric value.
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-1]=zal;
				// Only a flag of exactly 1 sets the marker; other values leave the view as it
				// already is.
				if(zal==1){
					wszystkiezallubnie[h-1].setImageResource(R.drawable.zal);
				}
			}
	     // Defaults to 0 when the key was never stored; a stored 7 displays as "7/20".
	     czy35=shar.getInt("pier35", 0);	
	     ilegood.setText(czy35+"/20");
		}
		
		else if(wybranypoziom==2){
			// Level 2 covers rows 21..40, stored at indices h-21, with its count under "drugie35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=21;h<=40;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-21]=zal;
				if(zal==1){
					wszystkiezallubnie[h-21].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("drugie35", 0);	
	     ilegood.setText(czy35+"/20");
		}
		
		else if(wybranypoziom==3){
			// Level 3 covers rows 41..60, stored at indices h-41, with its count under
			// "trzecie35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=41;h<=60;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-41]=zal;
				if(zal==1){
					wszystkiezallubnie[h-41].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("trzecie35", 0);	
	     ilegood.setText(czy35+"/20");
		}

		else if(wybranypoziom==4){
			// Level 4 covers rows 61..80. For example, h=65 lands at index 4, the flag for button
			// ob5, and onClick computes the same number for that button: poziomy[3][4] = 65.
			pustee.setBackgroundColor(0xee546579);
			for(int h=61;h<=80;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-61]=zal;
				if(zal==1){
					wszystkiezallubnie[h-61].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("czwarte35", 0);	
	     ilegood.setText(czy35+"/20");
		}

		else if(wybranypoziom==5){
			// Level 5 covers rows 81..100, stored at indices h-81, with its count under "piate35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=81;h<=100;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-81]=zal;
				if(zal==1){
					wszystkiezallubnie[h-81].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("piate35", 0);	
	     ilegood.setText(czy35+"/20");
		}
		
		else if(wybranypoziom==6){
			// Level 6 covers rows 101..120, stored at indices h-101, with its count under
			// "szoste35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=101;h<=120;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-101]=zal;
				if(zal==1){
					wszystkiezallubnie[h-101].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("szoste35", 0);	
	     ilegood.setText(czy35+"/20");
		}
		
		else if(wybranypoziom==7){
			// Level 7 covers rows 121..140, stored at indices h-121, with its count under
			// "siodme35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=121;h<=140;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-121]=zal;
				if(zal==1){
					wszystkiezallubnie[h-121].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("siodme35", 0);	
	     ilegood.setText(czy35+"/20");
		}

		else if(wybranypoziom==8){
			// Level 8 covers rows 141..160, the last block, with its count under "osme35".
			pustee.setBackgroundColor(0xee546579);
			for(int h=141;h<=160;h++){
				String nowe=baza.getKtoreZal(h).get("zalczynie");
				zal=Integer.parseInt(nowe);
				tablicaktorezal[h-141]=zal;
				if(zal==1){
					wszystkiezallubnie[h-141].setImageResource(R.drawable.zal);
				}
			}
	     czy35=shar.getInt("osme35", 0);	
	     ilegood.setText(czy35+"/20");
		}
	
		
		// Closes the database opened above; any wybranypoziom outside 1..8 reaches this line
		// without reading a row.
		baza.close();
		
	}
	
	


	}

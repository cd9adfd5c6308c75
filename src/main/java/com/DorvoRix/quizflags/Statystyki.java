/*
 * Statistics screen that shows values saved in the preferences file wszystkie35. onCreate builds
 * the layout and applies the asset font to the ten text views. onStart reads the values again on
 * each start, so numbers changed elsewhere, such as by the reset in Ustawienia, appear when the
 * screen returns.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Statystyki extends Activity {
	SharedPreferences shar;
	String czassras;
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	TextView t5;
	TextView t6;
	TextView t7;
	TextView t8;
	TextView t9;
	TextView t10;
	
	Typeface font1;
	Typeface fontmail;
	Typeface font3;

	
	@Override
		protected void onCreate(Bundle savedInstanceState)
			{

			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.statystyki);
			
			font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
			
			t1=(TextView) findViewById(R.id.t1);
			t2=(TextView) findViewById(R.id.t2);
			t3=(TextView) findViewById(R.id.t3);
			t4=(TextView) findViewById(R.id.t4);
			t5=(TextView) findViewById(R.id.t5);
			t6=(TextView) findViewById(R.id.t6);
			t7=(TextView) findViewById(R.id.t7);
			t8=(TextView) findViewById(R.id.t8);
			t9=(TextView) findViewById(R.id.t9);
			t10=(TextView) findViewById(R.id.t10);	
				
				// Odd-numbered views only get the font here. onStart writes values into the
				// even-numbered ones, t2 to t10.
				t1.setTypeface(font3);
				t3.setTypeface(font3);
				t5.setTypeface(font3);
				t7.setTypeface(font3);
				t9.setTypeface(font3);
				t2.setTypeface(font3);
				t4.setTypeface(font3);
				t6.setTypeface(font3);
				t8.setTypeface(font3);
				t10.setTypeface(font3);
				

			}


		@Override
		protected void onStart()
			{
			
			super.onStart();

			// Defaults apply when a key was never written: 0 for the counters and points, 5 for
			// wskaz and 1 for ilepoz. That 1 is the same value the reset in Ustawienia writes
			// back.
			shar = getSharedPreferences("wszystkie35", MODE_PRIVATE);
			int suma1=shar.getInt("pier35", 0);
			int suma2=shar.getInt("drugie35", 0);
			int suma3=shar.getInt("trzecie35", 0);
			int suma4=shar.getInt("czwarte35", 0);
			int suma5=shar.getInt("piate35", 0);
			int suma6=shar.getInt("szoste35", 0);
			int suma7=shar.getInt("siodme35", 0);
			int suma8=shar.getInt("osme35", 0);
			int suma9=shar.getInt("dziewiate35", 0);
			int suma10=shar.getInt("dziesiate35", 0);
			
			int ilewskazz=shar.getInt("wskaz", 5);
			int ilewykorzystanych=shar.getInt("ilewyk", 0);
			int ilepoziomow=shar.getInt("ilepoz", 1);
					
			// The ten per-group counters are summed and shown against a fixed total of 160. For
			// example, counters 12 and 8 with eight zeros give the text "20/160".
			int odgadniete=(suma1 + suma2 + suma3 + suma4 + suma5 + suma6 + suma7 + suma8 + suma9 + suma10);
			t4.setText(odgadniete + "/160");
									
			int punkty=shar.getInt("punkty", 0);
			t2.setText(punkty + "");
			
			t6.setText(ilewskazz + "");
			t8.setText(ilewykorzystanych + "");
			// Shown against a fixed 8, so the default of 1 reads as "1/8".
			t10.setText(ilepoziomow + "/8");
			
			}
		
}

/*
 * Settings screen with four buttons: two flip the sound and vibration flags, one opens a store
 * search, and one asks for confirmation before resetting progress. The flags are read from the
 * preferences file asdfg in onCreate, held in fields while the screen is open, and written back in
 * onStop. The reset runs in the inner AsyncTask Resetowanie, which clears records through
 * BazaDanych and zeroes the counters in wszystkie35 that Statystyki displays.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Ustawienia extends Activity implements View.OnClickListener {

	Button dzwiek,wibracje,inne,zresetuj;
	Typeface font;
	Typeface font1;
	Typeface font3;
	Typeface fonts;
	String locale;
	
	SharedPreferences shared;
	/**
	 * Each flag uses 1 for on and 0 for off. The initial 1 is also the default when nothing has
	 * been saved yet.
	 */
	int czydzwiek=1;
	int czywibracje=1;
	
	AlertDialog.Builder alert;
	
	BazaDanych reset;
	
	SharedPreferences sharedd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ustawienia);
		Locale locale = getResources().getConfiguration().locale;
		this.locale = locale.getLanguage();
		
		dzwiek=(Button) findViewById(R.id.b1);
		wibracje=(Button) findViewById(R.id.b2);	
		inne=(Button) findViewById(R.id.b5);	
		zresetuj=(Button) findViewById(R.id.b6);
		
		alert = new AlertDialog.Builder(this);
		
		
		dzwiek.setOnClickListener(this);
		wibracje.setOnClickListener(this);
		inne.setOnClickListener(this);
		zresetuj.setOnClickListener(this);
		
		font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		
		dzwiek.setTypeface(font3);
		wibracje.setTypeface(font3);
		inne.setTypeface(font3);
		zresetuj.setTypeface(font3);
		
		reset = new BazaDanych(this);
		
		shared = getSharedPreferences("asdfg", MODE_PRIVATE);
		// Kept so the reset task writes the same file that Statystyki reads.
		sharedd = getSharedPreferences("wszystkie35", MODE_PRIVATE);


		
		// yyy holds the sound flag and xxx the vibration flag. A stored value other than 0 or 1
		// leaves the button with its layout text.
		czydzwiek=shared.getInt("yyy", czydzwiek );	
		czywibracje=shared.getInt("xxx", czywibracje );
		if(czydzwiek==1) dzwiek.setText(getResources().getString(R.string.dzwiekon));
		if(czydzwiek==0) dzwiek.setText(getResources().getString(R.string.dzwiekoff));
		
		if(czywibracje==1) wibracje.setText(getResources().getString(R.string.wibracjeon));
		if(czywibracje==0) wibracje.setText(getResources().getString(R.string.wibracjeoff));	
		}
	@Override
	public void onClick(View v) { 
		switch (v.getId()) {
		case R.id.b1:
			// Only the field and the label change here. Nothing is saved until onStop, so a flip
			// is kept only once the activity reaches onStop.
			if(czydzwiek==1)
			{
				dzwiek.setText(getResources().getString(R.string.dzwiekoff));
				czydzwiek=0;
			}else if(czydzwiek==0)
			{
				dzwiek.setText(getResources().getString(R.string.dzwiekon));
				czydzwiek=1;
			}
			break;
		case R.id.b2:
			if(czywibracje==1)
			{
				wibracje.setText(getResources().getString(R.string.wibracjeoff));
				czywibracje=0;
			}else if(czywibracje==0)
			{
				wibracje.setText(getResources().getString(R.string.wibracjeon));
				czywibracje=1;
				
			}	
			break;
			
		case R.id.b5:
			startActivity(new Intent(Intent.ACTION_VIEW,
        	        Uri.parse("market://search?q=pub:SamplePublisher")));	
			break;	
			
		case R.id.b6:
			showAlertDialog();
			break;	
		}
		
	}
	
    private void goToUrl (String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }
    
	@Override
	protected void onStop()
		{

		// Saves both flags under the same keys that onCreate reads. commit writes synchronously,
		// before super.onStop runs.
		shared = getSharedPreferences("asdfg", MODE_PRIVATE);
		SharedPreferences.Editor edytor = shared.edit();
		
		edytor.putInt("xxx", czywibracje);
		edytor.putInt("yyy", czydzwiek);

		edytor.commit();
		
		super.onStop();
		}
	
	 public void showAlertDialog() {
		 // A local builder, separate from the alert field, so each call builds a fresh dialog.
		 AlertDialog.Builder alert = new AlertDialog.Builder(this);	
			alert.setMessage(getResources().getString(R.string.czyzresetowac));
	        alert.setPositiveButton(getResources().getString(R.string.tak), new DialogInterface.OnClickListener()
	        {
	            @Override
	            public void onClick(DialogInterface dialog, int whichButton)
	            {
	            	
	            	// The reset starts only on the positive answer. The negative button's empty
	            	// listener just lets the dialog close.
	            	new Resetowanie().execute(new String[]{""});
	            }
	        });
	        alert.setNegativeButton(getResources().getString(R.string.nie), new DialogInterface.OnClickListener()
	        {
	            @Override
	            public void onClick(DialogInterface dialog, int whichButton)
	            {
	            }
	        });
	        
	        alert.show(); //To show alert message

	  }

	@Override
	protected void onStart() {
		super.onStart();
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
			
		}
	
	// Resets the progress in the database and preferences in the background
	private class Resetowanie extends AsyncTask<String , Void , String> {
	    /**
	     * Created when the task object is built, which happens in the dialog click handler on the
	     * main thread.
	     */
	    ProgressDialog prog = new ProgressDialog(Ustawienia.this);  
		@Override
		protected void onPreExecute() {
			prog.setTitle(getResources().getString(R.string.resetowanie));
			prog.setIndeterminate(false);
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the spinner stays up for the whole reset until onPostExecute
			// dismisses it.
			prog.setCancelable(false);
			prog.show();

		}

		@Override
		protected String doInBackground(String... parms) {
			// Runs on a worker thread. The database is opened, both reset calls run, and it is
			// closed before the preferences are touched.
			reset.open();
			reset.updateRecordsreset();

			reset.resetWskazowek();
			
			reset.close();
			sharedd = getSharedPreferences("wszystkie35", MODE_PRIVATE);
			SharedPreferences.Editor edytorr= sharedd.edit();	
			
			// Zeroes the ten counters and the points that Statystyki sums, and puts ilepoz back to
			// 1, its read default. The keys wskaz and ilewyk are not written here.
			edytorr.putInt("pier35", 0);
			edytorr.putInt("drugie35", 0);
			edytorr.putInt("trzecie35", 0);
			edytorr.putInt("czwarte35", 0);	
			edytorr.putInt("piate35", 0);
			edytorr.putInt("szoste35", 0);
			edytorr.putInt("siodme35", 0);
			edytorr.putInt("osme35", 0);
			edytorr.putInt("dziewiate35", 0);
			edytorr.putInt("dziesiate35", 0);
			
			
			edytorr.putInt("punkty", 0);
			edytorr.putInt("ilepoz", 1);
					
			// commit blocks until the values are written, which stays off the main thread because
			// this runs in doInBackground.
			edytorr.commit();
			return "";
		}
		@Override
		protected void onPostExecute(String result) {
			// Back on the main thread: the spinner closes and a short toast confirms the reset.
			prog.dismiss();
			Toast.makeText(Ustawienia.this, getResources().getString(R.string.zrobione), Toast.LENGTH_SHORT).show();
		}
		
		
	}

}

/*
 * Runs a shop screen where the player earns or buys hints, all kept as the "wskaz" count in the
 * "wszystkie35" preferences. Buttons buy an 80- or 160-hint pack through the bound Play billing
 * service, open the store page, a Facebook page or a Twitter profile, or play an AdColony video,
 * and each path stores a done flag and adds hints. onStart reads those flags back and covers
 * finished offers with overlays. It also compares today's day of the year with the stored
 * "ktorydzien" so the video can be used once per day. Purchases come back through onActivityResult
 * with request code 1001, where flaga, set in onClick, picks the pack to credit.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Sklep extends Activity implements View.OnClickListener  , AdColonyAdAvailabilityListener, AdColonyAdListener 
{
	TextView obserwujtwitt,zobacz, plus160, plus80,plus1,plus2,plus3,plus22,ocen5,polubfejs, cena80, cena160, cena11, reklama;
	TextView sprobuj;
	RelativeLayout pierwszy,drugi,trzeci,czwarty,piaty,szosty;
	SharedPreferences sharedd;
	SharedPreferences.Editor edytor;
	android.graphics.Typeface font, fontmail,fonts;
	Button ocenaplikacje,wskaz1,wskaz2,reklamakliknij,facebook,twitter;
	Handler myHandler;
	Runnable myRunnable,koniecreklamy,ocenione,polubione,obserwowane;
	/**
	 * interstitial is declared here but is never assigned or used anywhere below.
	 */
	private InterstitialAd interstitial;
	/**
	 * flagablokada is 1 only between starting the video and koniecreklamy running, and
	 * onBackPressed reads it. dzienroku and zapisanydzien hold today's day and the stored day.
	 */
	int ilewskazz,dzienroku,zapisanydzien,flagablokada;
	
	/**
	 * Stays null until onServiceConnected runs, since bindService connects asynchronously. It is
	 * reset to null if the service disconnects.
	 */
	IInAppBillingService mservice;
	
	ServiceConnection connection = new ServiceConnection()
	{
		
		@Override
		public void onServiceDisconnected(ComponentName name) 
		{
			mservice=null;
		}
		
		@Override
		public void onServiceConnected(ComponentName name,IBinder service){
			// Wraps the raw binder in the AIDL proxy so getSkuDetails and getBuyIntent can be
			// called on it.
			mservice=IInAppBillingService.Stub.asInterface(service);
		}
	};
	static String APP_ID;
	static String ZONE_ID;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sklep);
		// The AdColony ids come from string resources and are static, so they hold the values from
		// the latest onCreate.
		APP_ID=getString(R.string.app_id);
		ZONE_ID=getString(R.string.zone_id);
		// AdColony is configured and this activity is registered as its listener before any
		// AdColonyVideoAd is built from ZONE_ID in onClick.
		AdColony.configure(this, "version:1.0,store:google", APP_ID, ZONE_ID); 
		AdColony.addAdAvailabilityListener( this );
		
		
		// Back navigation starts enabled; it is blocked only while a video is playing.
		flagablokada=0;
		
		ocenaplikacje=(Button)findViewById(R.id.rate5);
		ocenaplikacje.setOnClickListener(this);

		pierwszy=(RelativeLayout)findViewById(R.id.pierwszywyk);
		drugi=(RelativeLayout)findViewById(R.id.drugiwyk);
		trzeci=(RelativeLayout)findViewById(R.id.trzeciwyk);
		czwarty=(RelativeLayout)findViewById(R.id.czwartywyk);
		piaty=(RelativeLayout)findViewById(R.id.piatywyk);
		szosty=(RelativeLayout)findViewById(R.id.szostywyk);
		// All six overlays start hidden, and onStart shows the ones whose stored flags are set.
		// pierwszy covers the 80 pack, drugi the 160 pack, trzeci rating, czwarty the video, piaty
		// Facebook and szosty Twitter.
		pierwszy.setVisibility(RelativeLayout.INVISIBLE);
		drugi.setVisibility(RelativeLayout.INVISIBLE);
		trzeci.setVisibility(RelativeLayout.INVISIBLE);
		czwarty.setVisibility(RelativeLayout.INVISIBLE);
		piaty.setVisibility(RelativeLayout.INVISIBLE);
		szosty.setVisibility(RelativeLayout.INVISIBLE);
		
		sprobuj=(TextView)findViewById(R.id.sprobujutro);
		sprobuj.setVisibility(TextView.INVISIBLE);
		
		
		plus80=(TextView)findViewById(R.id.plus80);
		plus160=(TextView)findViewById(R.id.plus160);
		
		plus3=(TextView)findViewById(R.id.plus3);
		plus1=(TextView)findViewById(R.id.plus1);
		plus2=(TextView)findViewById(R.id.plus2);
		plus22=(TextView)findViewById(R.id.plus22);
		
		
		zobacz=(TextView)findViewById(R.id.reklama);
		ocen5=(TextView)findViewById(R.id.ocenapp);
		polubfejs=(TextView)findViewById(R.id.polubfac);
		obserwujtwitt=(TextView)findViewById(R.id.polubtwi);
		
		cena80=(TextView)findViewById(R.id.cena80);
		cena160=(TextView)findViewById(R.id.cena160);
		
		
		wskaz1=(Button)findViewById(R.id.wskaz80);
		wskaz2=(Button)findViewById(R.id.wskaz160);
		reklamakliknij=(Button)findViewById(R.id.reklamapelnoekranowa);
		wskaz1.setOnClickListener(this);
		wskaz2.setOnClickListener(this);
		reklamakliknij.setOnClickListener(this);
		facebook=(Button)findViewById(R.id.likefacebook);
		twitter=(Button)findViewById(R.id.liketwitter);
		facebook.setOnClickListener(this);
		twitter.setOnClickListener(this);
		font = Typeface.createFromAsset(getAssets(), "fonts/mc.ttf");
		fontmail = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		fonts = Typeface.createFromAsset(getAssets(), "fonts/Souses.otf");
		
		
		wskaz1.setTypeface(fonts);
		wskaz2.setTypeface(fonts);
		facebook.setTypeface(fonts);
		twitter.setTypeface(fonts);
		ocenaplikacje.setTypeface(fonts);
		reklamakliknij.setTypeface(fonts);
		
		plus160.setTypeface(fontmail);
		plus80.setTypeface(fontmail);
		plus1.setTypeface(fontmail);
		plus3.setTypeface(fontmail);
		plus2.setTypeface(fontmail);
		plus22.setTypeface(fontmail);
		zobacz.setTypeface(font);
		
		
		cena80.setTypeface(font);
		cena160.setTypeface(font);
		
		
		ocen5.setTypeface(font);
		polubfejs.setTypeface(font);
		obserwujtwitt.setTypeface(font);
		sprobuj.setTypeface(fontmail);
		
		
	
		// Binds to the Play Store billing service by action and package; connection then fills
		// mservice. onDestroy unbinds it.
		Intent serviceIntent =new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		bindService(serviceIntent,connection,Context.BIND_AUTO_CREATE);

		  
		
		
			// unlocks the back button after the ad and shows the "try tomorrow" overlay
			koniecreklamy = new Runnable(){
	    		 public void run() {
	    			 flagablokada=0;
	    			 reklamablokada();
	    		 }
	    	};
	    	    	
			// These runnables apply the same overlay and disable step as ocenionejuz, polubionejuz
			// and obserwowanejuz. They are posted with a delay after the external screen is
			// launched.
			ocenione = new Runnable(){
		    		 public void run() {
		    			trzeci.setVisibility(RelativeLayout.VISIBLE); 
		    			ocenaplikacje.setClickable(false);
		    		 }
		    	};
		    	polubione = new Runnable(){
		    		 public void run() {
		    			 piaty.setVisibility(RelativeLayout.VISIBLE);
		    			 facebook.setClickable(false);
		    		 }
		    	};
		    	obserwowane = new Runnable(){
		    		 public void run() {
		    			 szosty.setVisibility(RelativeLayout.VISIBLE);
		    			 twitter.setClickable(false);
		    		 }
		    	};
	}
    /**
     * SKU ids sent to getSkuDetails and compared against the returned productId.
     */
    String inappid="80hints";
    String inappid1="160hints";
    /**
     * 1 means the 80 pack was requested and 2 the 160 pack; onActivityResult reads this value.
     * onStart sets it back to 0.
     */
    int flaga=0;
    
    
    public void onClick(View v) 
    {
	switch(v.getId())
	{
		case R.id.wskaz80:
			flaga=1;
			ArrayList<String> skuList1=new ArrayList<String>();
			skuList1.add(inappid);
			Bundle querySkus1=new Bundle();
			querySkus1.putStringArrayList("ITEM_ID_LIST", skuList1);
				try 
				{
					
					// API version 3 query for in-app item details; RESPONSE_CODE 0 means the query
					// succeeded, and any other code skips the purchase.
					Bundle skuDetails=mservice.getSkuDetails(3, getPackageName(), "inapp",querySkus1);
					int response = skuDetails.getInt("RESPONSE_CODE");
					if (response == 0) 
					{
						ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

						for (String thisResponse : responseList)
						{
							JSONObject object = new JSONObject(thisResponse);
					    	String sku = object.getString("productId");
					    	String price = object.getString("price");
					    	// The if governs only the println, so the buy request below is issued
					    	// for each entry returned in DETAILS_LIST.
					    	if (sku.equals(inappid)) System.out.println("cena" + price);
					    		Bundle buyIntentBundle=mservice.getBuyIntent(3,getPackageName(),sku,"inapp","bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
					    		// Launches the Play purchase UI with request code 1001, which
					    		// onActivityResult filters on. The zero ints mean no extra intent
					    		// flags and no extra flags on the fill-in intent.
					    		startIntentSenderForResult(((PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT")).getIntentSender(),1001,new Intent(),Integer.valueOf(0).intValue(),Integer.valueOf(0).intValue(),Integer.valueOf(0).intValue());
							}
					}
				}catch (RemoteException e) 
				{
					e.printStackTrace();
				} catch (IntentSender.SendIntentException e) {
					e.printStackTrace();
				}
				catch (JSONException e) {
				e.printStackTrace();
			
				}
		break;
		case R.id.wskaz160:

		// Same flow as the 80 pack, but with inappid1 and flaga 2, so onActivityResult credits 160
		// hints.
		flaga=2;
		ArrayList<String> skuList2=new ArrayList<String>();
		skuList2.add(inappid1);
		Bundle querySkus2=new Bundle();
		querySkus2.putStringArrayList("ITEM_ID_LIST", skuList2);
				try 
				{
					Bundle skuDetails=mservice.getSkuDetails(3, getPackageName(), "inapp",querySkus2);
					int response = skuDetails.getInt("RESPONSE_CODE");
					if (response == 0) 
					{
						ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

						for (String thisResponse : responseList)
						{
							JSONObject object = new JSONObject(thisResponse);
					    	String sku = object.getString("productId");
					    	String price = object.getString("price");
					    	if (sku.equals(inappid1)) System.out.println("cena" + price);
					    	Bundle buyIntentBundle=mservice.getBuyIntent(3,getPackageName(),sku,"inapp","bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
					    	startIntentSenderForResult(((PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT")).getIntentSender(),1001,new Intent(),Integer.valueOf(0).intValue(),Integer.valueOf(0).intValue(),Integer.valueOf(0).intValue());
						}
					}
				}catch (RemoteException e) 
				{
					e.printStackTrace();
				} catch (IntentSender.SendIntentException e) {
					e.printStackTrace();
				}
				
				catch (JSONException e) {
					e.printStackTrace();
				}
				
				
				
			break;
		case R.id.rate5:
			
			boolean czyjestnet1=isOnline();
			
			if(czyjestnet1==false)
			{
				Toast.makeText(getApplicationContext(),getResources().getString(R.string.sprawdzneta),Toast.LENGTH_LONG).show();
			}
			else if (czyjestnet1==true)
			{
				// Opens the Play Store listing, then stores czyrate and adds 3 hints right after
				// startActivity returns. For example, with no stored count the default 5 becomes
				// 8.
				String appPackageName = "com.DorvoRix.quizflags";
				Intent hjk=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
				startActivity(hjk);
				SharedPreferences.Editor edytor=sharedd.edit();
				edytor.putInt("czyrate", 1);
				edytor.commit();
				// The same editor is reused after its first commit; the second commit writes the
				// new hint total.
				ilewskazz=sharedd.getInt("wskaz", 5);
				edytor.putInt("wskaz", ilewskazz+3);
				edytor.commit();
				Handler hh = new Handler();
		        // Handler() here is bound to the main looper, so ocenione runs on the UI thread
		        // 1.5 s later.
		        hh.postDelayed(ocenione, 1500);
			}
			
			
			
			break;
		case R.id.reklamapelnoekranowa:
		
			boolean czyjestnet=isOnline();
			
			if(czyjestnet==false)
			{
				Toast.makeText(getApplicationContext(),getResources().getString(R.string.sprawdzneta),Toast.LENGTH_LONG).show();
			}
			else if(czyjestnet==true)
			{
				AdColonyVideoAd ad = new AdColonyVideoAd( ZONE_ID ).withListener( this );
				// After the video starts, flagablokada blocks Back. odpaleniereklamy then records
				// the day and the reward, and koniecreklamy clears the block 5 s later.
				ad.show();
				flagablokada=1;
				odpaleniereklamy();
			}
			
			break;
			
	case R.id.likefacebook:
		
		boolean czyjestnet2=isOnline();
		
		if(czyjestnet2==false)
		{
			Toast.makeText(getApplicationContext(),getResources().getString(R.string.sprawdzneta),Toast.LENGTH_LONG).show();
		}
		else if(czyjestnet2==true)
		{
				try {
				 getPackageManager().getPackageInfo("com.facebook.katana", 0);
				 Intent s=new Intent(Intent.ACTION_VIEW,Uri.parse("fb://page/100000000000001"));
				 startActivity(s);
					}
				catch (Exception e) 
				{
					Intent a=new Intent("com.DorvoRix.quizflags.InfoWikipedia");
                	String linki="https://www.facebook.com/100000000000001";
                	a.putExtra("link", linki);
                	a.putExtra("czyface",0);
                	startActivity(a);
				}
				
				// The flag and the 2-hint reward are written whichever branch opened the page, for
				// example 8 becomes 10.
				SharedPreferences.Editor edytor=sharedd.edit();
				edytor.putInt("czyfacebook", 1);
				edytor.commit();
				ilewskazz=sharedd.getInt("wskaz", 5);
				edytor.putInt("wskaz", ilewskazz+2);
				edytor.commit();
				Handler h = new Handler();
		        h.postDelayed(polubione, 1500);
				
		}		
			
				break;
		case R.id.liketwitter:
				boolean czyjestnet3=isOnline();
		
		if(czyjestnet3==false)
		{
			Toast.makeText(getApplicationContext(),getResources().getString(R.string.sprawdzneta),Toast.LENGTH_LONG).show();
		}
		else if(czyjestnet3==true)
		{
				try
				{
				  Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("twitter://user?screen_name=ExampleApps"));
				  startActivity(intent);
				} catch (Exception e) 
				{
					Intent a=new Intent("com.DorvoRix.quizflags.InfoWikipedia");
                	String linki="https://twitter.com/#!/ExampleApps";
                	a.putExtra("link", linki);
                	a.putExtra("czyface",0);
                	startActivity(a);
				}
				
				SharedPreferences.Editor edytor=sharedd.edit();
				edytor.putInt("czytwitter", 1);
				edytor.commit();
				ilewskazz=sharedd.getInt("wskaz", 5);
				edytor.putInt("wskaz", ilewskazz+2);
				edytor.commit();
				Handler h = new Handler();
		        h.postDelayed(obserwowane, 1500);
				
		}		
			
				break;
	}
	}
    
    @Override
    protected void onDestroy() {
    		super.onDestroy();
    		// Unbinds only while a connection is live; mservice is null before connecting and
    		// after a disconnect.
    		if(mservice !=null)
    		{
    			unbindService(connection);
    		}
	}
    
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
    	if(requestCode ==1001)
    	{
    		int responseCode=data.getIntExtra("RESPONSE_CODE",0);
    		String purchaseData=data.getStringExtra("INAPP_PURCHASE_DATA");
    		String dataSignature=data.getStringExtra("INAPP_DATA_SIGNATURE");
    		// Cancelled or failed purchases are ignored; nothing is credited and no flag is
    		// stored.
    		if(resultCode==RESULT_OK)
    		{
    			try
    			{
    				// productId is parsed only for logging; which pack gets credited depends on
    				// flaga, not on the returned SKU. For example, flaga 1 with a stored 12 hints
    				// gives 92.
    				JSONObject jo=new JSONObject(purchaseData);
    				String sku=jo.getString("productId");
    				System.out.println("You have bought the " + sku + ". Excellent choice,adventurer!");
    				
    				//Sprawdzenie co zostalo zakupione, jesli 80 to edytujemy to w prefernce
    				if(flaga==1)
    				{
    					SharedPreferences.Editor edytor=sharedd.edit();
    					edytor.putInt("czy80", 1);
    					edytor.commit();
    					ilewskazz=sharedd.getInt("wskaz", 5);
    					edytor.putInt("wskaz", ilewskazz+80);
    					edytor.commit();
    				
    					wykorzystanie1();
    				}				
    				//lub 160 jesli znaczenie flag jest inne (jako ze flaga zmieniala wartosc na dwojke w metodzie wysylajacej request)
    				else if(flaga==2)
    				{
    					SharedPreferences.Editor edytor=sharedd.edit();
    					edytor.putInt("czy160", 1);
    					edytor.commit();
    					ilewskazz=sharedd.getInt("wskaz", 5);
    					edytor.putInt("wskaz",ilewskazz+160);
    					edytor.commit();
    					wykorzystanie2();
    				}
    			}
    			catch(JSONException e)
    			{
    				System.out.println("Failed to parse purchase data.");
					e.printStackTrace();
    			}
    		}	
    	}
    }
 	
	protected void onStart() 
    {
    	super.onStart();
    	flaga=0;
    	// Preferences and the editor field are loaded here, so onStart must run before onClick or
    	// the display methods touch sharedd.
    	sharedd=getSharedPreferences("wszystkie35", MODE_PRIVATE);
    	edytor=sharedd.edit();

    	Time now = new Time();
    	now.setToNow();
    	// Time.yearDay is zero-based, so the +1 gives 1 to 366. The stored default of 0 therefore
    	// never matches, and the video is unlocked on first use. For example, February 1 gives
    	// yearDay 31 and dzienroku 32.
    	dzienroku=now.yearDay+1;
    	zapisanydzien=sharedd.getInt("ktorydzien", 0);
    	
    	
    	if(dzienroku!=zapisanydzien)
    	{
    		reklamaodblokowana();
    	}
    	else if(dzienroku==zapisanydzien)
    	{
    		// Same day as the last video, so the button is disabled and the overlay with its
    		// try-tomorrow text is shown.
    		reklamakliknij.setClickable(false);
    		reklamablokada();
    	}
    	
    	// Each stored flag re-applies its overlay so completed offers stay locked across restarts.
    	int	czywyk80=sharedd.getInt("czy80", 0);
    	
    	if (czywyk80==1)
    		wykorzystanie1();
    	int	czywyk160=sharedd.getInt("czy160", 0);
    	if (czywyk160==1)
    		wykorzystanie2();
    	int czyrate=sharedd.getInt("czyrate", 0);
    	
    	if(czyrate==1)
    		ocenionejuz();
    	
    	int czyfacebook=sharedd.getInt("czyfacebook",0);  
        	
    	if(czyfacebook==1)
    			polubionejuz();
    	
    	int czytwitter=sharedd.getInt("czytwitter",0);
    	
    	if(czytwitter==1)
    			obserwowanejuz();
    	
    }
 	
 	public boolean isOnline() {
	    ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo returns null with no active network, which makes isOnline return
	    // false.
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) 
	    {
	        return true;
	    }
	    return false;
	}
 	
 	
 	
 	/**
 	 * The AdColony listener callbacks are left empty. Unlocking relies only on the fixed 5 s
 	 * timer, not on the ad actually finishing.
 	 */
 	public void onAdColonyAdAvailabilityChange( boolean available, String zoneId )
    {
    }
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
	}

	public void onAdColonyAdStarted(AdColonyAd arg0) {
	}
 	
 	public void odpaleniereklamy()
 	{
 		displayInterstitial();
 	}

 	/**
 	 * Shows nothing itself. It stores today's day as "ktorydzien", adds 1 hint (5 becomes 6 by
 	 * default), disables the button and schedules koniecreklamy after 5000 ms.
 	 */
 	public void displayInterstitial() 
 	{
 		
 		Time now = new Time();
    	now.setToNow();
    	dzienroku=now.yearDay+1;
    	zapisanydzien=sharedd.getInt("ktorydzien", 0);
	    SharedPreferences.Editor edytor=sharedd.edit();
    	edytor.putInt("ktorydzien", dzienroku);
    	edytor.commit();
    	ilewskazz=sharedd.getInt("wskaz", 5);
    	edytor.putInt("wskaz", ilewskazz+1);
    	edytor.commit();
    	reklamakliknij.setClickable(false);
    	Handler h = new Handler();
        h.postDelayed(koniecreklamy, 5000);
    		
 	}
 	 	
 	
 	
 	public void wykorzystanie1()
 	{
 		// Disables the buy button and shows its overlay; both wykorzystanie methods are called
 		// after a credited purchase and from onStart.
 		wskaz1.setClickable(false);
 		pierwszy.setVisibility(RelativeLayout.VISIBLE);
 	}
 	
 	public void wykorzystanie2()
 	{
 		wskaz2.setClickable(false);
 		drugi.setVisibility(RelativeLayout.VISIBLE);
 	}
 	public void ocenionejuz()
 	{
 		ocenaplikacje.setClickable(false);
 		trzeci.setVisibility(RelativeLayout.VISIBLE);
 	}
 	public void polubionejuz()
 	{
 		facebook.setClickable(false);
 		piaty.setVisibility(RelativeLayout.VISIBLE);
 	}
 	
 	public void obserwowanejuz()
 	{
 		twitter.setClickable(false);
 		szosty.setVisibility(RelativeLayout.VISIBLE);

 	}

 	public void reklamablokada()
 	{
 		// Shows the overlay and the try-tomorrow text but leaves clickability alone. Callers
 		// disable reklamakliknij themselves, so it stays disabled after koniecreklamy.
 		czwarty.setVisibility(RelativeLayout.VISIBLE);
 		sprobuj.setVisibility(TextView.VISIBLE);

 	}
 	public void reklamaodblokowana()
 	{
 		// The only place that makes the video button clickable again, reached from onStart on a
 		// new day.
 		reklamakliknij.setClickable(true);
 		czwarty.setVisibility(RelativeLayout.INVISIBLE);
 		sprobuj.setVisibility(TextView.INVISIBLE);

 	}
 	
 	@Override
 	  public boolean onCreateOptionsMenu(Menu menu) {
 	    return super.onCreateOptionsMenu(menu);
 	    
 	  }

 	  @Override
 	  public boolean onOptionsItemSelected(MenuItem item) {
 	    return super.onOptionsItemSelected(item);
 	    
 	  }

 	  @Override
 	  protected void onPause() {
 	    super.onPause();
 	    // AdColony is paused and resumed with the activity lifecycle; resume receives this
 	    // activity.
 	    AdColony.pause();
 	  }

 	  @Override
 	  protected void onResume() {
 	    super.onResume();
 	    AdColony.resume(this);
 	  }
 	 
 	  // back is blocked while the video ad is running
 	  @Override
 	  public void onBackPressed() {
 	    // flagablokada is set to 1 when the video starts and cleared by koniecreklamy 5 s later,
 	    // so Back is ignored during that window.
 	    if (flagablokada!=1) {
 	      super.onBackPressed();
 	    }
 	  }
 	  

}

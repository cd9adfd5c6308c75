/*
 * Keeps three tables whose rows share the numbers 1–160, so one picture number reads its question,
 * its solved flag and its hint flag alike. Every row id comes from insertion order or an explicit
 * id, never from the file's own number column. DbHelper builds and fills the tables inside
 * getWritableDatabase on first open. Coming from version 1 or 2, it rebuilds the question and hint
 * tables but keeps the solved flags. The getters return small HashMaps of strings, and the update
 * methods write a single flag column by row id.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Wraps the "SQLbaza" database. nowee holds questions loaded from a raw file, nowaa holds one
 * solved flag per question, and nowaaa holds one hint value per question. Call open before any
 * query and close after.
 */
public class BazaDanych extends Activity {
	/**
	 * Column names. The CREATE TABLE statements spell the same names as literals, so renaming a
	 * constant here alone makes inserts and queries fail.
	 */
	public static final String KEY_NUMER = "_nrr";
	public static final String KEY_HASLO= "_haslo";
	public static final String KEY_WIKIPEDIA= "_WIKIPEDIA";
	public static final String KEY_PODPOWIEDZ = "_PODPOWIEDZ";
	public static final String KEY_KOLEJNOSC = "_idd";
	public static final String KEY_IDZAL = "_iddd";
	public static final String KEY_IDWSKAZ = "_idddd";
	public static final String KEY_ZALCZYNIE = "_zalczyniet";
	public static final String KEY_WSKAZOWKA = "_wskaz";
	
	/**
	 * Raising this number makes onUpgrade run on installs that already have the database.
	 */
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "SQLbaza";
	private static final String DATABASE_TABLE = "Pytania_odpowiedzi";
	private static final String TABELA_PYTAN = "nowee";
	private static final String TABELA_ZALICZEN = "nowaa";
	private static final String TABELA_WSKAZOWEK = "nowaaa";


	
	/**
	 * Kept so that each open can build a new DbHelper, which needs it to reach the raw question
	 * file during create or upgrade.
	 */
	private final Context ourContext;
	private DbHelper ourHelper;
	/**
	 * Set by open and used by every getter and update. Closing the helper also closes this
	 * database, though the field stays assigned.
	 */
	private SQLiteDatabase ourDatabase;
	int i;

	public BazaDanych(Context context){
		ourContext=context;
	}

	public BazaDanych open(){
		// Each open builds a new helper, and close closes that one. Queries before open find
		// ourDatabase null.
		ourHelper = new DbHelper(ourContext);
		ourDatabase=ourHelper.getWritableDatabase();
		return this;
	}

	public void close(){
		ourHelper.close();
	}
	
	/**
	 * SQLiteOpenHelper calls onCreate when the SQLbaza file does not exist and onUpgrade when its
	 * stored version is below DATABASE_VERSION. Both run inside a transaction during
	 * getWritableDatabase, so an exception from any fill step leaves nothing committed.
	 */
	public static class DbHelper extends SQLiteOpenHelper{
		Context localcontext;
		public DbHelper(Context context){
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			// Stored because onCreate and onUpgrade receive only the database, and readQuestions
			// needs a context for its resources.
			localcontext =context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABELA_PYTAN + " (_idd INTEGER PRIMARY KEY AUTOINCREMENT, _nrr TEXT NOT NULL, _haslo TEXT NOT NULL, _PODPOWIEDZ TEXT NOT NULL, _WIKIPEDIA TEXT NOT NULL);");
			// On a new table AUTOINCREMENT numbers rows from 1, so the 160 filler rows get ids
			// 1–160, which the update loops and lookups rely on.
			db.execSQL("CREATE TABLE " + TABELA_ZALICZEN + " (_iddd INTEGER PRIMARY KEY AUTOINCREMENT, _zalczyniet TEXT NOT NULL);");
			db.execSQL("CREATE TABLE " + TABELA_WSKAZOWEK + " (_idddd INTEGER PRIMARY KEY AUTOINCREMENT, _wskaz TEXT NOT NULL);");

			// All three tables exist before any fill. readQuestions writes one row per file line,
			// while the other two fills write exactly 160 rows each, so the counts line up only
			// when the file has 160 lines.
			readQuestions(localcontext, db);	
			funkcjaWypelniajacaZerami(localcontext, db);
			
			funkcjaWypelniajacaZeramiCzyWskazowka(localcontext, db);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Upgrades from 1 or 2 reload the questions and reset every hint flag to 0 by
			// recreating nowaaa. They leave nowaa and its solved flags in place, so the solved
			// fill only adds ids missing from 1–160. Any other old version changes nothing here.
			if(oldVersion==2 || oldVersion==1){
				db.execSQL("DROP TABLE IF EXISTS "+TABELA_PYTAN);
				db.execSQL("CREATE TABLE " + TABELA_PYTAN + " (_idd INTEGER PRIMARY KEY AUTOINCREMENT, _nrr TEXT NOT NULL, _haslo TEXT NOT NULL, _PODPOWIEDZ TEXT NOT NULL, _WIKIPEDIA TEXT NOT NULL);");
				readQuestions(localcontext, db);
				
				db.execSQL("DROP TABLE IF EXISTS "+TABELA_WSKAZOWEK);
				db.execSQL("CREATE TABLE " + TABELA_WSKAZOWEK + " (_idddd INTEGER PRIMARY KEY AUTOINCREMENT, _wskaz TEXT NOT NULL);");
				
				funkcjaWypelniajacaZerami(localcontext, db);
				funkcjaWypelniajacaZeramiCzyWskazowka(localcontext, db);
		}
	}	
}
	
//HASHMAP ZBERA LISTE Z BAZY
public HashMap<String, String> getQuestionAndAnswer(int id){
	String columny[] = new String[]{KEY_KOLEJNOSC, KEY_NUMER,KEY_HASLO , KEY_PODPOWIEDZ,KEY_WIKIPEDIA};
	// The result columns follow the columny order: index 2 is the answer, 3 the hint, 4 the link.
	// When no row matches, moveToFirst returns false and getString fails.
	Cursor kursor = ourDatabase.query(TABELA_PYTAN, columny, KEY_KOLEJNOSC + "=" + id, null, null, null, null);
	// Callers read the three fields under the short keys "has", "pod" and "wik".
	HashMap<String, String> mapa = new HashMap<String, String>();
	if(kursor != null){
		kursor.moveToFirst();
			String haslo = kursor.getString(2);
			String podpowiedz=kursor.getString(3);
			String linkdowikipedii=kursor.getString(4);
			mapa.put("has", haslo);
			mapa.put("pod", podpowiedz);
			mapa.put("wik", linkdowikipedii);
			kursor.close();
	}
	return mapa;
}

/**
 * Gives nowaa the rows 1–160 with flag 0. The explicit id keeps these rows matched to question
 * ids, even when some of them already exist.
 */
private static void funkcjaWypelniajacaZerami(Context context,
		SQLiteDatabase db) {
	
	ContentValues cv = new ContentValues();
	// One ContentValues is reused. put replaces the keys, so each insert adds row i+1 with 0 stored
	// in a TEXT column, read back as "0". Rows that already exist, kept on upgrade, stay as they are.
	for (int i = 0; i < 160; i++) {
		cv.put(KEY_IDZAL, i + 1);
		cv.put(KEY_ZALCZYNIE, 0);
		db.insertWithOnConflict(TABELA_ZALICZEN, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
	}
}

   /**
    * Marks picture ktoryzal solved by storing 1. An id outside 1–160 matches no row and changes
    * nothing.
    */
   public void updateRecords(int ktoryzal) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_ZALCZYNIE, 1); 
        ourDatabase.update(TABELA_ZALICZEN, cv, KEY_IDZAL + "=" + ktoryzal , null);
    }
   
   /**
    * Clears every solved flag and leaves questions and hints untouched.
    */
   public void updateRecordsreset() {
       ContentValues cv = new ContentValues();
       // 160 separate single-row updates, covering ids 1–160 only.
       for (int r = 1; r <= 160; r++) { 
       cv.put(KEY_ZALCZYNIE, 0); 
       ourDatabase.update(TABELA_ZALICZEN, cv, KEY_IDZAL + "=" + r , null);
       }
   }
   
   
   	/**
   	 * The flag comes back as a string, for example "0" or "1", under the key "zalczynie".
   	 */
   	public HashMap<String, String> getKtoreZal(int id){
    	String columny[] = new String[]{KEY_IDZAL, KEY_ZALCZYNIE};
    	Cursor kursor = ourDatabase.query(TABELA_ZALICZEN, columny, KEY_IDZAL + "=" + id , null, null, null, null);
    	HashMap<String, String> mapa = new HashMap<String, String>();
    	if(kursor != null){
    		kursor.moveToFirst();
    			String zalczynie = kursor.getString(1);
    			mapa.put("zalczynie", zalczynie);
    			kursor.close();
    	}
		return mapa;

    }
   	
     
	
	/**
	 * Inserts without an id, so on a fresh table the file's first line becomes _idd 1, the second
	 * _idd 2, and so on. getQuestionAndAnswer(n) therefore returns line n, and the number in
	 * row[0] is stored but never used as a key.
	 */
	private static void readQuestions(Context localcontext, SQLiteDatabase db) {
		
		// Each line must hold at least four ';'-separated fields: number, answer, hint, link.
		// Bytes are decoded as Cp1250, falling back to the first reader's default charset if that
		// encoding is unsupported.
		InputStream in = localcontext.getResources().openRawResource(R.raw.questions1);
		
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    try
	    {
	        // Decode as Cp1250.
	        reader = new BufferedReader(new InputStreamReader(in, "Cp1250"));
	    }
	    catch (UnsupportedEncodingException e)
	    {
	        e.printStackTrace();
	    }
		
		
		System.out.println("readQuestionsCSVe");
		String line = "";
		try {
			// A read error ends the loop without a message, and the rows inserted before it
			// remain.
			while ((line = reader.readLine()) != null) {
				// split drops trailing empty fields, so a line whose last fields are empty yields
				// fewer than four entries and row[3] throws.
				String[] row = line.split(";");
				ContentValues cv = new ContentValues();
				cv.put(KEY_NUMER, row[0]);
				cv.put(KEY_HASLO, row[1]);
				cv.put(KEY_PODPOWIEDZ, row[2]);
				cv.put(KEY_WIKIPEDIA, row[3]);
				
				db.insert(TABELA_PYTAN, null, cv);
			}

		} catch (IOException e) {
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
	
	
	
	/**
	 * Fills nowaaa with 160 rows holding 0. No id is given, so a fresh table numbers them 1–160,
	 * matching the questions.
	 */
	private static void funkcjaWypelniajacaZeramiCzyWskazowka(Context context,
			SQLiteDatabase db) {
		
		ContentValues cv = new ContentValues();
		for (int i = 0; i < 160; i++) {
			cv.put(KEY_WSKAZOWKA, 0);
			db.insert(TABELA_WSKAZOWEK, null, cv);
		}
	}
	
	  /**
	   * Returns the hint flag of picture id under "czywskaz" as a string. UkladankazLiter parses
	   * it as an int and treats 1 as a hint already paid for.
	   */
	  public HashMap<String, String> getGdzieWskaz(int id){
	    	String columny[] = new String[]{KEY_IDWSKAZ, KEY_WSKAZOWKA};
	    	Cursor kursor = ourDatabase.query(TABELA_WSKAZOWEK, columny, KEY_IDWSKAZ + "=" + id , null, null, null, null);
	    	HashMap<String, String> mapa = new HashMap<String, String>();
	    	if(kursor != null){
	    		kursor.moveToFirst();
	    			String czywskaz = kursor.getString(1);
	    			mapa.put("czywskaz", czywskaz);
	    			kursor.close();
	    	}
			return mapa;

	    }

	   /**
	    * Sets the hint flag of rows 1–160 back to 0, one update per row.
	    */
	   public void resetWskazowek() {
	       ContentValues wsk = new ContentValues();
	       for (int r = 1; r <= 160; r++) { 
	    	   wsk.put(KEY_WSKAZOWKA, 0); 
	    	   ourDatabase.update(TABELA_WSKAZOWEK, wsk, KEY_IDWSKAZ + "=" + r , null);
	       }
				
	   }
	   
	   /**
	    * Stores the given value as is, not only 0 or 1, in row ktorawska.
	    */
	   public void updateRecordsWskazowki(int ktorawska, int ktorewskazowki) {
	        // A row id outside 1–160 updates nothing.
	        ContentValues wsktora = new ContentValues();
	        wsktora.put(KEY_WSKAZOWKA, ktorewskazowki); 
	        ourDatabase.update(TABELA_WSKAZOWEK, wsktora, KEY_IDWSKAZ + "=" + ktorawska , null);
	    }

}

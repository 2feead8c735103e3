/*
 * Runs one round of a 10x10 word search. It draws words from a category in the database, hides
 * them in a letter grid, and lets the player pick each word by tapping its first and last letters
 * while a clock counts down. onCreate picks the words and calls ALGORITHM, and it runs the whole
 * pick-and-place again whenever that throws; ALGORITHM writes letters into the static
 * matrix_random (rows and columns 1 to 10) and flattens them into arr_showrandom, which backs the
 * grid adapter. Each pair of taps is read along a row, column or diagonal and compared with the
 * words left; a match removes the word from listword_random and marks its cells in
 * GlobalValue.checkrow. A Timer ticks once a second on the UI thread until time runs out, every
 * word is found, or checkpausegame pauses it.
 */
package sopa.de.letras.de.la.biblia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import sopa.de.letras.de.la.biblia.BaseActivity;
import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.adapter.Row_listshowAdapter;
import sopa.de.letras.de.la.biblia.adapter.Row_startgameAdapter;
import sopa.de.letras.de.la.biblia.database.DatabaseUtility;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.object.WordInfo;
import sopa.de.letras.de.la.biblia.utiliti.DialogUtility;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;
import sopa.de.letras.de.la.biblia.utiliti.SoundManager;

/**
 * Most puzzle state is static, so it is shared by every StartGame instance and outlives one
 * activity; ALGORITHM and onCreate reset the grid and word arrays before each game.
 */
public class StartGame extends BaseActivity {
	// ======================= define variable ==================================
	// dem so chu duoc chon
	private int demtext=0;
	// dem so click vao cot
	private int demclick=0;
	// so hang
	private int imax=1;
	//so cot
	private int jmax=1;		
	// thoi gian bd
	private int time_a=0;
	// toa do
	private int pointy2=0;
	private int pointx2=0;
	private int pointy1=0;
	private int pointx1=0;
	/**
	 * Row and column (0 to 9) of the first and second tapped cells of the last aligned pair, set
	 * by laychu and read by setcolor.
	 */
	private static int x1,x2,y1,y2;	
	// chuoi thoi gian hien thi
	private String result;
	// thao tac 
	private String string="";
	// xuat ra ky tu duoc chon
	private String text="";
	// mang luu lai vi tri
	private int[][] toado=new int[1][2];	
	/**
	 * Set by kiemtrachu on every tap before it is read, true when the text read from the last pair
	 * equals one of the listed words.
	 */
	private static Boolean ktc;
	//biến kiểm tra chọn
	private Boolean kt=false;
	/**
	 * mark_work[i] turns true once word i has been written into the grid; ALGORITHM loops on it
	 * while trying directions.
	 */
	private static boolean mark_work[]=new boolean[100];
	/**
	 * Only rows and columns 1 to 10 are used, and '*' marks an empty cell. Row 0 and column 0 act
	 * as an edge where the west, north and diagonal walks stop.
	 */
	private static char [][] matrix_random=new char[100][100];
	/**
	 * True while a cell holds no placed word letter; only such cells are accepted as start cells.
	 */
	private static boolean [][]check_matrix_random=new boolean[100][100];
	/**
	 * The 100 grid letters flattened row by row at index (row-1)*10+(column-1), which is the
	 * GridView position of the cell.
	 */
	private static String []arr_showrandom=new String[100];	
	/**
	 * Words to find this round. A found word is removed by shifting later words left, and the
	 * caller blanks the last slot.
	 */
	private static String []listword_random=new String[0];
	/**
	 * onCreate assigns it the same array as listword_random, so every removal shows here too.
	 */
	private static String []listword_random_demo=new String[0];
	/**
	 * Names of the category's words in database order, with room for 100.
	 */
	private static String []listword=new String[100];
	/**
	 * Pool of indices into listword not yet picked; only the first dem entries in onCreate are
	 * still drawable.
	 */
	private static int []id;
	/**
	 * Pool of start-cell numbers 1 to 900, of which ALGORITHM draws only from the first diachi.
	 * numbers is set to the same array as numbers1, so refilling numbers1 refills the pool.
	 */
	private static int []numbers=new int[900],numbers1=new int[900];
	/**
	 * Direction codes 1 to 8 as used in ALGORITHM's switch. checkroad is set to the same array as
	 * check_road there, so del_Road changes both.
	 */
	private static int []checkroad=new int[]{1,2,3,4,5,6,7,8},check_road=new int[]{1,2,3,4,5,6,7,8};	
	/**
	 * Index in listword_random of the word last matched by kiemtrachu.
	 */
	private static int vitri=0;
	/**
	 * While true, the timer task skips its ticks, so the clock holds.
	 */
	private static Boolean checkpausegame=false;
	public static String HOME_URL="http://www.wordgames.example";
	/**
	 * Filler alphabet for empty cells, with accented capitals and Ñ among the letters.
	 */
	private static char[] Char=new char[]{'A', '\u00c1', 'B', 'C', 'D', 'E', '\u00c9', 'F', 'G', 'H', 'I', '\u00cd', 'J', 'K', 'L', 'M',
			'N', '\u00d1', 'O', '\u00d3', 'P', 'Q', 'R', 'S', 'T', 'U', '\u00da', 'V', '\u00d1', 'W', 'X', 'Y', 'Z'};
	private GridView gridView, listshow;
	private TextView char_select, time;
	private ImageView pausegame;
	private Timer timer;
	private ArrayList<WordInfo> listdatabase;
	private Row_startgameAdapter adapter;
	/**
	 * Side of the top-left square from which start cells are drawn. It begins at the longest
	 * word's length and grows by one each time the square runs out of cells.
	 */
	private static int maxlength;
	/**
	 * Category key taken from the launching intent and passed to the word query; it stays null
	 * when the extra is absent.
	 */
	private String IdCategory;
	private ImageView imgCancel;
	private LinearLayout layoutView;	
	private Paint paint;
	private int i;
	// Khai bao QC admob
	private AdView adView;
	
	
	/**
	 * Holds the current level, read when a round is won and written from the score dialog or on
	 * the final victory.
	 */
	private FSSharedPreferences sharedPreferences;
	// ------------ Khai các biến cho interstital----------------------------------
	private InterstitialAd interstitial;
	// dong man hinh khi bam OK
	DialogInterface.OnClickListener onOkClick=new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			StartGame.this.finish();
		}
	};
	/**
	 * Sets up ads, sound and views, then builds the puzzle, starts the clock and wires the tap and
	 * pause handlers. The puzzle has to exist before toado1 runs, since every tap reads
	 * arr_showrandom and the word list.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tạo ra 1 đối tượng interstitialAd
        interstitial = new InterstitialAd(this);
        // chỗ này chúng ta thiết lập ID mà admob đã tạo cho chúng ta
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // chúng ta bắt đầu tạo một yêu cầu quảng cáo
        AdRequest adRequest = new AdRequest.Builder().build();
        // sau đó nạp yêu cầu này vào
        interstitial.loadAd(adRequest);

		AppRater.app_launched(this);
		SharedPreferences pre=getSharedPreferences("PREFERENCE", MODE_PRIVATE);
		// The instructions show only while the "firstrun" flag is still unset. The flag is then
		// stored as false, so later games skip the dialog.
		boolean firstrun=pre.getBoolean("firstrun", true);		
		if(firstrun){
			new AlertDialog.Builder(this).setTitle("Instrucciones")
			.setMessage("Presione la primera y ultima letra de la palabra")
			.setNeutralButton("Aceptar", null).show();
			
			getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
		}
		// set up sharedPreferences --------------------------------------------------------------
		sharedPreferences=new FSSharedPreferences(self);
		setContentView(R.layout.activity_start_game);
		// Both arrays take their size from GlobalValue.number_word, which sets how many words each
		// round hides and how many finds win it.
		listword_random=new String[GlobalValue.number_word];
		listword_random_demo=new String[GlobalValue.number_word];
		if (getIntent().hasExtra("IdCategory")){
			IdCategory=getIntent().getStringExtra("IdCategory");			
		}		
		// Setup UI
		initUI();
		// Setup admob
        initAdModLayout();
		// Setup audio
		SoundManager.getInstance();
		SoundManager.initSounds(self);
		SoundManager.loadSounds();
		
		// Setup UI related work
		listdatabase=new ArrayList<WordInfo>();
		Boolean chck=true;
	    // ve lua chon
        paint = new Paint();
        paint.setStrokeWidth(5);  
        paint.setColor(getResources().getColor(R.color.blue));
		// Words of the chosen category; each WordInfo gives its text through getNameWord.
		listdatabase=DatabaseUtility.getWordbyIdCategory(self,IdCategory);				
		// khoi tao mang id
		id=new int[listdatabase.size()];		
		// Repeats until one attempt finishes without an exception. Any exception from the pick,
		// from ALGORITHM or from the adapter setup starts a new attempt with a fresh random pick.
		while(chck){
			// dua mang id tu 0 > size
			for(i=0;i<listdatabase.size();i++){
				// The index pool is refilled on each attempt, because delWord shifted it during
				// the previous one.
				id[i]=i;
			}	
			
			for(int i=0;i<listdatabase.size();i++){
				listword[i]=listdatabase.get(i).getNameWord();
			}
			
			try{			
				// tao mang bao gom cac so chon
				int dem=listdatabase.size(),value;
				// Draws without replacement: value is a random slot among the first dem pool
				// entries, and delWord shifts the rest left over it. For example, with ids
				// [0,1,2,3,4] and value 1, word 1 is taken, the pool becomes [0,2,3,4,4] and dem
				// drops to 4, so the repeated tail is never drawn.
				for(i=0;i<listword_random.length;i++){
					value=(int)(Math.random()*dem);
					listword_random[i]=listword[id[value]];
					// xoa chu vua chon ra khoi id
					delWord(value);
					dem--;
				}			
				// copy mang listword_random
				listword_random_demo=listword_random;
				// Places the words and fills arr_showrandom. It throws IllegalStateException when
				// a word finds no place, and the loop then tries again.
				ALGORITHM();
				// gọi gridadapter
				adapter=new Row_startgameAdapter(StartGame.this, arr_showrandom);
				//set gridadapter
				gridView.setAdapter(adapter);
				Row_listshowAdapter adapter_listshow=new Row_listshowAdapter(StartGame.this, listword_random);	
				listshow.setAdapter(adapter_listshow);
				chck=false;				
			}catch (Exception e) {
				chck=true;
			}
		}
		// The clock starts at GlobalValue.timer seconds. The first tick runs at once, so with 120
		// the clock shows 01:59 straight away.
		time_a=GlobalValue.timer;
		timer = new Timer();
	    // The task runs on the Timer's own thread every 1000 ms. It does nothing once every word
	    // is found or while the game is paused, and it does the countdown and view update through
	    // runOnUiThread, because views may only be changed on the UI thread.
	    timer.schedule(new TimerTask() {		        
            @Override
            public void run() {
            	if(demtext < GlobalValue.number_word && !checkpausegame){
	                runOnUiThread(new Runnable() {
	                    @Override
	                    public void run() {
	                         time_a--;
	                         // Minutes and seconds, so 75 seconds left shows as "01:15".
	                         result = String.format("%02d:%02d", time_a/60, time_a%60);
	                         time.setText(result);
	                         // At zero the clock value is reset and the timer is stopped so no
	                         // more ticks run. The lost alert then closes the game on OK, and the
	                         // interstitial ad is shown.
	                         if(time_a==0){
	                        	time_a=GlobalValue.timer;	                        	
	                        	timer.cancel();
	                            timer.purge();
	                            DialogUtility.alert(self, getString(R.string.message_you_lost), onOkClick);
	                            interstitial.show();
	                         }
	                    }
	               });
           }
          }	        
          
	    }, 0, 1000);
	    // check hang va cot
	    for(i=0;i<100;i++){
	    	// Clears, for all 100 grid positions, the marks that setcolor leaves for found words,
	    	// since GlobalValue keeps them from one game to the next.
	    	GlobalValue.checkrow[i]=0;
	    	GlobalValue.checkposition[i]=false;		    	 
	    }		
		// Wires taps only now that arr_showrandom and the word list are filled.
		toado1();
		// checkpausegame is static and may still be true from an earlier game, so it is cleared
		// before the pause button is wired.
		checkpausegame=false;
		PAUSEGAME();	
    }

	/**
	 * Looks up the views. The cancel image starts hidden, and tapping it hides the ad layout
	 * together with itself.
	 */
	private void initUI() {
		gridView=(GridView)findViewById(R.id.gridView);
		listshow=(GridView)findViewById(R.id.listshow);
		pausegame=(ImageView)findViewById(R.id.pausegame);
		char_select=(TextView)findViewById(R.id.char_select);
		time=(TextView)findViewById(R.id.time);
		imgCancel = (ImageView)findViewById(R.id.imgCancel);
		imgCancel.setVisibility(View.INVISIBLE);
		imgCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layoutView.setVisibility(View.GONE);
				imgCancel.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * 
	 * Method: initAdModLayout 
	 * Description : initialize AdMod layout  
	 * return void 
	 * throws 
	 * 
	 */
	public void initAdModLayout() {
		// The banner is attached and loaded only when the layout contains layoutView; the cancel
		// image in initUI hides that same layout.
		adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(GlobalValue.idAdMob);
        
        layoutView = (LinearLayout) findViewById(R.id.layoutView);
        // Add the AdView to the view hierarchy.
        if(layoutView!=null){
        	layoutView.addView(adView);
        	 // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder()
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);       
        }     
        
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A game that closes, or is made anew on rotation, stops its clock.
		timer.cancel();
		// purge drops the cancelled task from the timer's queue. cancel has no further effect when
		// the timer was already stopped by onBackPressed, a lost round or the score dialog.
		timer.purge();
	}

	/**
	 * Stops the clock once the activity is left, so no tick runs after the game closes.
	 */
	public void onBackPressed() {
        super.onBackPressed();
        timer.cancel();
		timer.purge();
    }
	/**
	 * 
	 * Method: PAUSEGAME
	 * Description : tam dung tro choi
	 * return void 
	 * throws 
	 */
	private void PAUSEGAME() {
		// Pausing sets a flag read by the timer. Resume in the dialog, or back on it, clears it again.
		pausegame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checkpausegame=true;
				// showdialog
				final Dialog dialog=new Dialog(StartGame.this);
				dialog.setContentView(R.layout.dialog);  
				dialog.setTitle(R.string.app_name);
				TextView  txtloading=(TextView) dialog.findViewById(R.id.txtloading);				
				dialog.show();
				// Back or a touch outside the dialog cancels it and runs this listener. dismiss
				// from the resume button does not, so that button clears the flag itself.
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface d) {
						checkpausegame=false;
					}
				});
				
				Button resume=(Button)dialog.findViewById(R.id.button1);
				resume.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {						
						dialog.dismiss();
						checkpausegame=false;
					}
				});
			}
		});
		
	}
	/**
	 * 
	 * Method: dialogScore
	 * Description : hien thi ket qua
	 * return void 
	 * throws 
	 */
	private void dialogScore(String nextTime, String nextLevel, String nextWordNumber) {
		// Shows the next level's time, number and word count in a dialog that can't be cancelled.
		// Its OK stores GlobalValue.number_level as the level, stops the timer and closes the
		// game.
		AlertDialog.Builder fullImageDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.custom_fullimage_dialog,
				(ViewGroup) findViewById(R.id.layout_root));
		TextView lblScore = (TextView) layout.findViewById(R.id.lblScore);
		TextView lblNewBest = (TextView) layout.findViewById(R.id.lblNewBest);
		TextView lblNewWord = (TextView) layout.findViewById(R.id.lblNewWord);
		lblScore.setText(nextLevel);
		lblNewBest.setText(nextTime);
		lblNewWord.setText(nextWordNumber);
		fullImageDialog.setView(layout);
		fullImageDialog.setPositiveButton(getString(R.string.button_ok),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						sharedPreferences.setLevel(GlobalValue.number_level);
						timer.cancel();
						timer.purge();
						finish();
					}
				});
		fullImageDialog.setCancelable(false);
		fullImageDialog.create();
		fullImageDialog.show();
	}
	/**
	 * Tap handler for the grid. It collects two taps, reads the letters between them and, on a
	 * match, removes the word, marks its cells and checks for a win.
	 */
	private void toado1(){
		 gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {			 
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view,
	                    int position, long id) {
	            	// Sound 1 plays on every tap; sound 2 marks a win below.
	            	SoundManager.playSound(1, 1);
	                view.setBackgroundColor(Color.CYAN);
	                demclick++;
	                view.setBackgroundColor(Color.CYAN);
	                // On every second tap the grid adapter is rebuilt, so the cells are drawn
	                // again from arr_showrandom, and the tap count restarts.
	                if(demclick==2){
	                 	 bindDataForWordSearch();
	                	 demclick=0;                	 
	                	 view.setBackgroundColor(Color.CYAN);
	                }               
	                // Positions run row by row over 10 columns, so position 47 is row 4, column 7.
	                // Each coordinate is one digit, which keeps string at two characters per tap:
	                // positions 23 then 26 give "2326".
	                pointy1=position%10;
	                pointx1=position/10;
	                if("".equals(string)){
	                	string = ""+String.valueOf(pointx1)+String.valueOf(pointy1);
	                }
	                else{
	                	string = string+String.valueOf(pointx1)+String.valueOf(pointy1);
	                }
	                // Shows the tapped letter; after a second aligned tap laychu replaces it with
	                // the whole selection.
	                char_select.setText(arr_showrandom[position].toUpperCase());
	                // Only a full pair is read. If the two cells are not aligned, kt is false,
	                // nothing is read and the pair is dropped.
	                if(string.length()==4){
	                	xuly2toado();
	                	if (kt==true){
	                		laychu();		
	                	}
	               		string = "";               		
	                }
	                // Runs on every tap, so the text of the last pair is checked again until a new
	                // pair replaces it.
	                kiemtrachu();
	                if (ktc==true){	       
	                	// Removes the found word and blanks the last slot, so the list shown
	                	// shrinks by one. The grid is rebuilt only after setcolor has marked the
	                	// word's cells.
	                	delWordRandom(vitri);
	                	listword_random[GlobalValue.number_word-1]="";
	                	bindDataForListWord();
	                	setcolor();
	                	bindDataForWordSearch();	                	
	                	ktc=false;
	                	demtext++;	     	                	
	                }
	                // The round is won when the count of found words reaches
	                // GlobalValue.number_word. A stored level equal to the number of levels in
	                // listXml means the last level: the level goes back to 0 and the victory alert
	                // shows. Otherwise the score dialog shows.
	                if(demtext==GlobalValue.number_word){
	                	char_select.setText("");
						GlobalValue.result=result;
						Bundle b=new Bundle();
						b.putString("time", time.getText().toString());
						SoundManager.playSound(2, 1);
						GlobalValue.time_a=time_a;
						if(sharedPreferences.getLevel()==GlobalValue.listXml.size()){
							sharedPreferences.setLevel(0);
							DialogUtility.alert(self, getString(R.string.message_you_are_victory), onOkClick);
						}else{							
							// The stored time is in seconds, shown as mm:ss. For example, 125
							// shows as "02:05". The next level shown is the stored level plus one.
							String time_next = String.format("%02d:%02d", Integer.valueOf(GlobalValue.listXml.get(sharedPreferences.getLevel()).getTimer())/60, Integer.valueOf(GlobalValue.listXml.get(sharedPreferences.getLevel()).getTimer())%60);
							dialogScore(time_next, String.valueOf(sharedPreferences.getLevel()+1), GlobalValue.listXml.get(sharedPreferences.getLevel()).getWordNumber());
						}
	                }
	            }
	            // Marks the cells from (x1,y1) to (x2,y2) in GlobalValue.checkrow at index
	            // row*10+column: 1 for a row, 2 for a column, 3 for a down-right diagonal, 4 for
	            // an up-right one. Two taps on one cell pass all four tests, so that cell ends up
	            // marked 4.
	            private void setcolor() {
	            	// ve hang x1,y1-x2,y2
	            	if(x1==x2){
            			if(y2>=y1){
            				for(int i=x1*10+y1;i<=x2*10+y2;i++){
            					GlobalValue.checkrow[i]=1;
            				}
            			}
            			else{
            				for(int i=x2*10+y2;i<=x1*10+y1;i++){
            					GlobalValue.checkrow[i]=1;
            				}            			
            			}
            		}
            		// ve cot x1,y1-x2,y2
            		if(y1==y2){
            			if(x2>=x1){ 
            				GlobalValue.checkrow[x1*10+y1]=2;
            				for(int k = x1*10+y1 + 10;k <= x2*10+y2;k=k+10){
            					GlobalValue.checkrow[k]=2;
            				}
            			}
            			else{
            				GlobalValue.checkrow[x2*10+y2]=2;
            				for(int k = x2*10+y2 + 10;k <= x1*10+y1;k=k+10){
            					GlobalValue.checkrow[k]=2;
            				}
            			}        			
            		}
            		// ve cheo xuong x1,y1 - x2,y2
            		if((x1-y1)==(x2-y2)){
            			int m,n;
            			if(x2>=x1){
            				m=x1;
	            			n=y1;            			 
	                 	  	do{                		
	                		  GlobalValue.checkrow[m*10+n]=3;
	                		  m++;n++;
	                		}while(m<=x2);
	            		}
	            		else{
	            			m=x2;
	            			n=y2;
		            		do{
		                		  GlobalValue.checkrow[m*10+n]=3;                		
		                		  m++;n++;
		                		}while(m<=x1);
	            		}            		
					}// ve cheo len x1,y1 - x2,y2
            		// Same row plus column means an up-right diagonal. From the lower endpoint the
            		// walk goes up a row and right a column, so (3,1) to (1,3) marks 31, 22 and
            		// 13.
            		if((x1+y1)==(x2+y2)){
            			int m,n;
            			if(x2<=x1){
            				m=x1;
	            			n=y1;
	                 	  	do{                		
	                		  GlobalValue.checkrow[m*10+n]=4;                		
	                		  m--;n++;
	                		}while(m>=x2);
	            		}	            	
	            		else{
	            			m=x2;
	            			n=y2;
		            		do{
		                		  GlobalValue.checkrow[m*10+n]=4;                		
		                		  m--;n++;
		                		}while(m>=x1);
	            		}
            		}
            	}
	            // Compares text with each listed word, ignoring case. When a word appears more
	            // than once, vitri keeps the last index.
	            private void kiemtrachu() {	           
	                ktc=false;
	                for(int i=0;i<listword_random_demo.length;i++){         	
	                	if (text.compareToIgnoreCase(listword_random_demo[i])==0){
	                		ktc=true;
	                		vitri=i;
	                 	}            
	                 }        			        	    	  	    	    		
	            }
	            // Reads the letters from the first tapped cell to the second, in tap order, so
	            // tapping the last letter first gives the word reversed, and that won't match. Two
	            // different aligned cells fit exactly one branch. One cell tapped twice fits all
	            // four branches, and text is then that single letter.
	            private void laychu() {				
	    			// The four digits of string are the row and column of the first tap, then the
	    			// row and column of the second.
	    			x1=Character.getNumericValue(string.charAt(0));
	           		y1=Character.getNumericValue(string.charAt(1));
	           		x2=Character.getNumericValue(string.charAt(2));
	           		y2=Character.getNumericValue(string.charAt(3));  
	           		int i,j;
	                if(string.charAt(0)==string.charAt(2)){
	                	text="";
	                	if(y2>=y1){ 
                      	   	for(i=y1;i<=y2;i++){  
                      	   	Log.e("","matrix  x= "+x1+" y= "+i+arr_showrandom[x1*10+i]);                     	  
                             	text=text+(arr_showrandom[x1*10+i]);                          
                            }  
                 	  	}
                 	  	else{  
                 	  		for(i=y1;i>=y2;i--){ 
                 	  			text=text+(arr_showrandom[x1*10+i]);
                 	  		}
                 	  	}  
	                	char_select.setText(text);
	                }
	                if(string.charAt(1)==string.charAt(3)){ 
	                    text="";
	                 	  if(x2>=x1){
	                 	  	for(i=x1;i<=x2;i++){                		
	                 		  text=text+(arr_showrandom[i*10+y1]); 
	                 		}
	                 	  }
	                 	  else{
	                 		 for(i=x1;i>=x2;i--){                		
		                 		  text=text+(arr_showrandom[i*10+y1]); 
		                 		}
	                 	  }                	
	                	  char_select.setText(text);
	                }
	                // Down-right diagonal (same row minus column): row and column change in the
	                // same direction.
	                if((Character.getNumericValue(string.charAt(0)) - Character.getNumericValue(string.charAt(1)))==
               			(Character.getNumericValue(string.charAt(2)) -Character.getNumericValue(string.charAt(3)))){
	                	text="";
	                	if(x2>=x1){
		                 	j=y1;
		                 	  for(i=x1;i<=x2;i++){                		
		                		  text=text+(arr_showrandom[i*10+j]); 
		                		  j++;
		                	  }
		                 }
		                 else{
		                	 j=y1;
		                 	  for(i=x1;i>=x2;i--){                		
		                 		  text=text+(arr_showrandom[i*10+j]); 
		                 		  j--;
		                 	  }
		                 	  
		                 }
	                	char_select.setText(text);
	                }  
	                // Up-right diagonal (same row plus column): when the row rises the column
	                // falls, and the other way round.
	                if((Character.getNumericValue(string.charAt(0)) + Character.getNumericValue(string.charAt(1)))==
                   			(Character.getNumericValue(string.charAt(2)) + Character.getNumericValue(string.charAt(3)))){
		                 text="";
		                 if(x2>=x1){
		                	j=y1;
		                 	  for(i=x1;i<=x2;i++){                		
		                		  text=text+(arr_showrandom[i*10+j]); 
		                		  j--;
		                		}
		                 }
	                	 else{
	                		 j=y1;
		                 	  for(i=x1;i>=x2;i--){                		
		                 		  text=text+(arr_showrandom[i*10+j]); 
		                 		  j++;
		                 	  }
	                	 }
	                 	char_select.setText(text);
	                }
	            }
	            // Tests alignment on the digit characters directly. Differences of digit chars
	            // equal differences of the digits, and both sums carry the same offset. So "2326"
	            // passes as a row, "1425" passes as a diagonal (1-4 equals 2-5), and "1235" fails
	            // every test.
	            private void xuly2toado() {
	    			if(string.charAt(0)==string.charAt(2)||string.charAt(1)==string.charAt(3)||
	                		(string.charAt(0)-string.charAt(1))==(string.charAt(2)-string.charAt(3))
	                		||(string.charAt(0)+string.charAt(1))==(string.charAt(2)+string.charAt(3))){
	    				kt=true;
	    			}
	    			else{
	    				kt=false;
	    			}    			
	    		}
	        });
	}
	// xoa phan tu khoi mang id
	private void delWord(int vt){
		int m=id.length;
		for(int i=vt;i<m-1;i++){
		    id[i]=id[i+1];
		}
		m--;		
	}

	// xoa chu khoi listword_random
	private void delWordRandom(int vt){
		int m=listword_random.length;	
		for(int i=vt;i<m-1;i++){
			listword_random[i]=listword_random[i+1];
		}
		m--;		
	}
	/**
	 * Sets a new adapter, so the list shown reflects the word just removed.
	 */
	private void bindDataForListWord() {
		Row_listshowAdapter adapter_listshow=new Row_listshowAdapter(this, listword_random);
		listshow.setAdapter(adapter_listshow);		
		adapter_listshow.notifyDataSetChanged();
	}
	/**
	 * Rebuilds the grid from arr_showrandom, which also redraws cells whose marks changed in
	 * GlobalValue.checkrow.
	 */
	private void bindDataForWordSearch(){
		adapter=new Row_startgameAdapter(StartGame.this, arr_showrandom);
		//set gridadapter
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Places every word of listword_random in matrix_random. For each word it draws a free start
	 * cell from the top-left square, then tries random directions until one fits; at the end it
	 * fills the empty cells and flattens the grid. It throws IllegalStateException when no
	 * placement is left, and onCreate answers that with a new attempt.
	 */
	private void ALGORITHM() {
		// max length
		maxlength=listword_random[0].length(); 
		for(i=0;i<listword_random.length;i++){
			if(listword_random[i].length()>=maxlength){
				maxlength=listword_random[i].length();
			}
		}
		// A word longer than the 10x10 grid can't be hidden in it: the puzzle is made anew with other
		// words, so the start square never passes the grid.
		if(maxlength>10){throw new IllegalStateException();}
		// khoi tao gia tri cho ma tran ==>*
		for(i=0;i<100;i++){
			for(int j=0;j<100;j++){
				matrix_random[i][j]='*';			
				check_matrix_random[i][j]=true;
			}
			mark_work[i]=false;
		}
		// dua vao so 1-900
		for(int z=0;z<900;z++){
			numbers1[z]=z+1;
		}		 
		numbers=numbers1;						
		// The start pool is refilled to 1..900 for each word, but only the first
		// maxlength*maxlength numbers are ever drawn.
		for(int i=0;i<listword_random.length;i++){
			for(int z=0;z<900;z++){
				numbers1[z]=z+1;
			}
			numbers=numbers1;
			int diachi=maxlength*maxlength,toado1,toadoy,toadox;	
			while (true){
				// lay tu 1 -900
				// Every start cell of the square is taken: the square grows by one with all its
				// cells drawable again, and past the 10x10 grid the puzzle is made anew.
				if (diachi == 0) {
					if(maxlength==10){throw new IllegalStateException();}
					maxlength=maxlength+1;
					diachi=maxlength*maxlength;
					for(int z=0;z<900;z++){numbers1[z]=z+1;}
				}
				// Draws from the first diachi numbers, then removes the drawn one, so each cell is
				// tried at most once while the square keeps its size.
				int vt1=(int)(Math.random()*diachi);
				toado1=numbers[vt1];			
				//xet toado
				toadoy=toado1%maxlength;
				toadox=toado1/maxlength;
				if (toadoy==0){								
					toadoy=maxlength;
				}
				else{								
					toadox=toadox+1;
				}
				del_CoordiNates(vt1);
				diachi--;
				// Only a cell with no placed letter is taken as the start.
				if (check_matrix_random[toadox][toadoy]==true){
					break;}				
			}	
			mark_work[i]=false;
			//khoi tao road
			checkroad=check_road;			
			// tao duong di	
			int count_road=8;
			while (mark_work[i]==false){				
				int step=(int)(Math.random()*count_road);
				switch(checkroad[step]){
					case 1:{// East								
						if (!check_East(toadox,toadoy,i)){
							east(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{		                						
							del_Road(step);
							count_road--;
						}					
						break;			    			
						}
					case 2:{// West						
						if (check_West(toadox,toadoy,i)==false){
							west(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}
						break;
						}
					case 3:{// South						
						if (!check_South(toadox,toadoy,i)){
							south(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}						    				
						break;
						}	
					case 4:{// North						
						if (check_North(toadox,toadoy,i)==false){
							north(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}
						break;
						}
					case 5:{// NorthEast					
						if (!check_NorthEast(toadox,toadoy,i)){
							northEast(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}						
						break;
						}
					case 6:{// SouthEast						
						if (!check_SouthEast(toadox,toadoy,i)){
							southEast(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}											
						break;
						}
					case 7:{// NorthWest						
						if (!check_NorthWest(toadox,toadoy,i)){
							northWest(toadox,toadoy,i);
							mark_work[i]=true;
						}	
						else{
							del_Road(step);
							count_road--;
						}	
						break;
						}
					case 8:{// SouthWest						
						if (!check_SouthWest(toadox,toadoy,i)){
							southWest(toadox,toadoy,i);
							mark_work[i]=true;
						}
						else{
							del_Road(step);
							count_road--;
						}											
						break;
						}						
					}	
				// Every direction failed from this start. The directions are restored and a new
				// free start cell is drawn from the rest of the pool; when the pool empties the
				// square grows and the loop stops.
				if (count_road==0){									
					for(int x=0;x<8;x++){
						checkroad[x]=x+1;}
					count_road=8;
					while(true){
						int vt1=(int)(Math.random()*diachi);
						toado1=numbers[vt1];			
						//xet toado
						toadoy=toado1%maxlength;
						toadox=toado1/maxlength;
						if (toadoy==0){								
							toadoy=maxlength;
						}
						else{								
							toadox=toadox+1;
						}
						del_CoordiNates(vt1);
						diachi--;
						if (diachi == 0) {
							if(maxlength==10){throw new IllegalStateException();}
							maxlength=maxlength+1;
							diachi=maxlength*maxlength;
							for(int z=0;z<900;z++){numbers1[z]=z+1;}
							break;
						}
						if(check_matrix_random[toadox][toadoy]==true){
							break;}
					}										
				}
			}	
		} 
		// Runs once. Rows and columns 1..10 are copied into arr_showrandom row by row at dem =
		// (i-1)*10 + (j-1), so row 3 column 5 becomes position 24.
		while(true){
			int dem=0;			
			for(i=1;i<=10;i++){
				for(int j=1;j<=10;j++){
					// Filler letters come from all of Char. Cells already holding a word letter
					// keep it.
					int check=(int)(Math.random()*Char.length);
					if(matrix_random[i][j]=='*'){
						matrix_random[i][j]=Char[check];}
					arr_showrandom[dem]=""+matrix_random[i][j];					
					dem++;
				}
			}
			break;
		}
	}
	// xoa to do
	private static void del_CoordiNates(int vt){
		int m=numbers.length;
		for(int i=vt;i<m-1;i++){
			numbers[i]=numbers[i+1];
		}
		m--;	
	}
	//xoa road
	private static void del_Road(int vt){
		int m=checkroad.length;
		for(int i=vt;i<m-1;i++){
			checkroad[i]=checkroad[i+1];
		}
		m--;	
	}		
	// east
	private static void east(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			y=y+1;
			dem++;
			if(dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// south
	private static void south(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x+1;
			dem++;
			if(dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// West
	private static void west(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			y=y-1;
			dem++;
			if (y==0||dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// North
	private static void north(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x-1;	
			dem++;
			if (x==0||dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// SouthEast
	private static void southEast(int x, int y, int i){
		int dem=0;
		while(true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x+1;y=y+1;	
			dem++;
			if (dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// NorthEast
	private static void northEast(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x-1;	y=y+1;
			dem++;
			if (dem==listword_random[i].length()||x==0){
				break;
			}
		}	
	}
	// SouthWest
	private static void southWest(int x, int y, int i){
		int dem=0;
		while (true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x+1;y=y-1;	
			dem++;
			if (y==0||dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// NorthWest
	private static void northWest(int x, int y, int i){
		int dem=0;
		while(true){
			matrix_random[x][y]=listword_random[i].charAt(dem);
			check_matrix_random[x][y]=false;
			x=x-1;y=y-1;	
			dem++;
			if (y==0||x==0||dem==listword_random[i].length()){
				break;
			}
		}	
	}
	// check East
	private static boolean check_East(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;	
		if((y1+ listword_random[i].length()-1)<=10){
			int demdem=0;
			while(true){
				if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
					kt=true;
					break;
				}		
				y1=y1+1;
				demdem++;
				if(demdem==listword_random[i].length()){
					break;
				}
			}
		}
		else {// >10
			kt=true;		
		}
		return kt;
	}
	// check South
	private static boolean check_South(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		if((x1+ listword_random[i].length()-1)<=10){// vi tu x
			int demdem=0;
			while(true){
				if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
					kt=true;
					break;
				}		
				x1=x1+1;
				demdem++;
				if(demdem==listword_random[i].length()){
					break;
				}
			}
		}
		else {// >10
			kt=true;	
		}
		return kt;
	}
	// check West
	private static boolean check_West(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		int demdem=0;
		while(true){
			if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
				kt=true;
				break;
			}
			y1=y1-1;
			demdem++;
			if(demdem<listword_random[i].length()){
				if(y1<=0){
					kt=true;
					break;
				}
			}
			if(demdem==listword_random[i].length()){
				break;
			}
		}
		return kt;
	}
	// check North
	private static boolean check_North(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		int demdem=0;
		while(true){
			if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
				kt=true;
				break;
			}
			x1=x1-1;
			demdem++;
			if(demdem<listword_random[i].length()){
				if(x1<=0){
					kt=true;					
					break;
				}
			}
			if(demdem==listword_random[i].length()){
				break;
			}				
		}
		return kt;
	}
	// check SouthEast
	private static boolean check_SouthEast(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		if((x1+ listword_random[i].length()-1)>10){// theo x
			kt=true;	
		}
		else{
			if((y1+ listword_random[i].length()-1)<=10){// theo y 
				int demdem=0;
				while(true){
					if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
						kt=true;
						break;
					}		
					x1=x1+1;
					y1=y1+1;
					demdem++;
					if(demdem==listword_random[i].length()){
						break;
					}
				}
			}
			else {// >10
				kt=true;	
			}
		}
		return kt;
	}
	// check SouthWest
	private static boolean check_SouthWest(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		int demdem=0;
		while(true){
			if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
				kt=true;
				break;
			}
			x1=x1+1;
			y1=y1-1;
			demdem++;
			if(demdem<listword_random[i].length()){
				if(y1<=0||x1>10){
					kt=true;
					break;
				}
			}
			if(demdem==listword_random[i].length()){
				break;
			}
		}
		return kt;
	}
	// check NorthEast
	private static boolean check_NorthEast(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		int demdem=0;
		while(true){
			if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
				kt=true;
				break;
			}
			x1=x1-1;
			y1=y1+1;
			demdem++;
			if(demdem<listword_random[i].length()){
				if(x1<=0||y1>10){
					kt=true;
					break;
				}
			}
			if(demdem==listword_random[i].length()){
				break;
			}
		}
		return kt;
	}
	// check NorthWest
	private static boolean check_NorthWest(int x, int y, int i){
		int x1=x,y1=y;
		boolean kt=false;
		int demdem=0;
		while(true){
			if(matrix_random[x1][y1]!='*'&&matrix_random[x1][y1]!=listword_random[i].charAt(demdem)){
				kt=true;
				break;
			}
			x1=x1-1;
			y1=y1-1;
			demdem++;
			if(demdem<listword_random[i].length()){
				if(y1<=0|| x1<=0){
					kt=true;
					break;
				}
			}
			if(demdem==listword_random[i].length()){
				break;
			}
		}
		return kt;
	}	
}

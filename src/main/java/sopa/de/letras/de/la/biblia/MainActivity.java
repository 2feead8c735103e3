/*
 * Splash screen: onCreate parses the Config.xml asset into GlobalValue.listXml, then starts a
 * background thread that advances the progress bar one step about every 30 ms. When the counter
 * reaches 100 the splash finishes and opens SelectGame, unless the activity is being recreated for
 * a configuration change.
 */
package sopa.de.letras.de.la.biblia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.androidquery.util.XmlDom;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

import sopa.de.letras.de.la.biblia.activity.SelectGame;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.object.XmlInfo;
import sopa.de.letras.de.la.biblia.utiliti.ParseXmlUtil;

public class MainActivity extends BaseActivity {

	private int mProgressStatus = 0;

	private Handler mHandler = new Handler();
	protected volatile boolean _active = true;
	protected int _splashTime = 2000;
	private Thread splashThread;
	private ProgressBar mProgress;
	private static final int PROGRESS = 0x1;
	/**
	 * Static, so it outlives any single activity instance; onCreate resets it to 0 each time it
	 * runs.
	 */
	private static int progress = 0;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_main);
		mProgress = (ProgressBar) findViewById(R.id.progressbar);
		progress = 0;
		loadData();
		showSplash();
	}

	/**
	 * Reads the whole asset into one String with the platform default charset; on IOException it
	 * returns an empty string.
	 */
	private String readText() {
		String xml = "";
		try {
			InputStream is = getAssets().open("Config.xml");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			xml = new String(buffer);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return xml;
	}

	/**
	 * On SAXException the list is not replaced, so GlobalValue.listXml keeps whatever it held
	 * before.
	 */
	protected void loadData() {
		ParseXmlUtil parseXmlUtil = new ParseXmlUtil();
		try {
			List<XmlInfo> items = parseXmlUtil.getItem(new XmlDom(readText()));
			ArrayList<XmlInfo> xmlInfo = new ArrayList<XmlInfo>();
			xmlInfo.addAll(items);
			GlobalValue.listXml = xmlInfo;
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	private void showSplash() {
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					while (_active && mProgressStatus < 100) {
						mProgressStatus = doWork();
						if (_active) {
							mProgress.setProgress(mProgressStatus);
						}
					}
				} finally {
					// Runs even if the loop throws, so the splash always closes and SelectGame
					// opens, unless a recreated splash runs its own thread to open it.
					finish();
					if (_active) {
						gotoActivity(self, SelectGame.class);
					}
					interrupt();
				}
			}

			private int doWork() {
				try {
					sleep(30);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Post-increment returns 0, 1, ..., 100, so the loop in run stops after 101 calls,
				// roughly 3 seconds at 30 ms each.
				return progress++;
			}
		};
		splashThread.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recreated, for example on rotation, the new splash opens the menu: this thread stops.
		_active = !isChangingConfigurations();
	}

}

package sopa.de.letras.de.la.biblia.utiliti;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import sopa.de.letras.de.la.biblia.R;

/**
 * The game's sounds: 1 is the tap on a letter, 2 the win.
 */
public class SoundManager
{
	private static SoundManager instance;
	private static SoundPool soundPool;
	private static SparseIntArray soundPoolMap;
	private static Context context;

	public static synchronized SoundManager getInstance()
	{
		if (instance == null)
		{
			instance = new SoundManager();
		}
		return instance;
	}

	public static void initSounds(Context theContext)
	{
		context = theContext;
		// Each game starts its own pool: the previous game's is released first.
		if (soundPool != null)
		{
			soundPool.release();
		}
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new SparseIntArray();
	}

	public static void loadSounds()
	{
		soundPoolMap.put(1, soundPool.load(context, R.raw.click, 1));
		soundPoolMap.put(2, soundPool.load(context, R.raw.win, 1));
	}

	public static void playSound(int index, float speed)
	{
		soundPool.play(soundPoolMap.get(index), 1, 1, 1, 0, speed);
	}
}

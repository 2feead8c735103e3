/*
 * Wraps one private SharedPreferences file, "ClIENT_DROID_PREFERENCES", behind typed put, get,
 * contains and remove calls keyed by string. Each method looks the file up again through the
 * stored Context, so no preferences handle is cached between calls. Every write opens an editor,
 * sets or removes one key and commits straight away. Every read returns a fixed default when the
 * key is absent. The best score and level accessors are thin helpers over the generic calls, with
 * the score kept as a string and the level as an int.
 */
package sopa.de.letras.de.la.biblia.utiliti;

import android.content.Context;
import android.content.SharedPreferences;

public class FSSharedPreferences
{
	private Context context;
	private final String APPLICATION_INSTALL_FIRST_TIME = "APPLICATION_INSTALL_FIRST_TIME";
	/**
	 * This literal is the key already stored on the device, so changing its spelling would make
	 * previously saved best scores unreadable.
	 */
	private final String BEST_SCORRE = "BEST_SCORRE";
	private final String LEVEL = "LEVEL";

	public FSSharedPreferences(Context context)
	{
		this.context = context;
	}

	public void setBestScore(String bestScore)
	{
		putStringValue(BEST_SCORRE, bestScore);
	}

	public String getBestScore()
	{
		return getStringValue(BEST_SCORRE);
	}

	public void setLevel(int level)
	{
		putIntValue(LEVEL, level);
	}

	/**
	 * Returns 0 when no level has been saved yet, because getIntValue falls back to 0.
	 */
	public int getLevel()
	{
		return getIntValue(LEVEL);
	}

	public void putLongValue(String key, long value)
	{
		// The file name must match the one used by every getter, or writes and reads would go to
		// different stores.
		SharedPreferences settings = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(key, value);
		// commit() writes to disk synchronously on the calling thread; its boolean result is
		// discarded, so a failed write goes unnoticed.
		editor.commit();
	}

	public long getLongValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		// A missing key yields 0, which looks the same as a stored 0; use containsValue to tell
		// them apart.
		return sharedPreferences.getLong(key, 0);
	}

	public void putIntValue(String key, int value)
	{
		SharedPreferences settings = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public int getIntValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		return sharedPreferences.getInt(key, 0);
	}

	public void putStringValue(String key, String value)
	{
		SharedPreferences settings = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public String getStringValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		// A missing key yields an empty string, so an unsaved best score reads as "".
		return sharedPreferences.getString(key, "");
	}

	/**
	 * @return default value if value is not exist
	 * */
	public String getStringValue(String key, String defaultValue)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		return sharedPreferences.getString(key, defaultValue);
	}

	public void putBooleanValue(String key, boolean bool)
	{
		SharedPreferences settings = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, bool);
		editor.commit();
	}

	public boolean getBooleanValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		// Absent keys read as false, which cannot be told apart from a stored false without
		// containsValue.
		return sharedPreferences.getBoolean(key, false);
	}

	public void putFloatValue(String key, float floatValue)
	{
		SharedPreferences settings = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(key, floatValue);
		editor.commit();
	}

	public float getFloatValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		return sharedPreferences.getFloat(key, 0.0f);
	}

	public boolean containsValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		// True even when the stored value equals the getter default, so this is the only way to
		// detect a saved 0, "" or false.
		return sharedPreferences.contains(key);
	}

	public void removeValue(String key)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("ClIENT_DROID_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(key);
		editor.commit();
	}
}

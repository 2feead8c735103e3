/*
 * Static state that adapters and screens share for the whole process, kept in fixed-size arrays.
 */
package sopa.de.letras.de.la.biblia.info;

import java.util.ArrayList;

import sopa.de.letras.de.la.biblia.object.XmlInfo;

public class GlobalValue {

	/**
	 * Per-position colour codes that Row_startgameAdapter reads, where 1 to 4 each pick a
	 * background colour.
	 */
	public static int[] checkrow = new int[100];

	public static int time_a;

	public static int timer;

	/**
	 * Elements are Boolean objects and start as null, not false.
	 */
	public static Boolean[] checkposition = new Boolean[100];

	public static int number = 25;

	public static int[] highscore = new int[11];

	public static String[] time_highscore = new String[11];

	public static ArrayList<XmlInfo> listXml;

	public static int number_level;

	public static int number_word;

	public static String result;

	public static int demtime = 0;

	public static String idAdMob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}

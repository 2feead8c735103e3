/*
 * Shows each string of the given array as one text cell, position for position. A slot holding an
 * empty string shows as a blank cell, so the other words keep their positions.
 */
package sopa.de.letras.de.la.biblia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sopa.de.letras.de.la.biblia.R;

/**
 * Shows the words still to find, one cell each; a found word's slot holds "" and shows blank.
 */
public class Row_listshowAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	/**
	 * The array is held by reference, not copied, so the caller's later writes show once the view
	 * is redrawn.
	 */
	private String[] arrString;

	public Row_listshowAdapter(Activity activity, String[] listword) {
		super();
		this.layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arrString = listword;
	}

	@Override
	public int getCount() {
		return arrString.length;
	}

	@Override
	public Object getItem(int position) {
		return arrString[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view only has its text reset; the row layout's root must be a TextView for
		// the cast below.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.row_listshow, null);
		}
		((TextView) convertView).setText(arrString[position]);
		return convertView;
	}

}

/*
 * Shows an array of strings as uppercase cells in a list or grid. Each cell's colours come from
 * GlobalValue.checkrow at the same index, so checkrow is shared state that other code sets before
 * the list is drawn. Positions must stay below 100, the length of that array, as well as inside
 * the string array.
 */
package sopa.de.letras.de.la.biblia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.info.GlobalValue;

public class Row_startgameAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private String[] arrString;
	private TextView textView;
	private int setcolor;
	public Row_startgameAdapter(Activity activity,String [] arr_showrandom) {
		super();
		this.layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arrString=arr_showrandom;
	}

	@Override
	public int getCount() {
		return arrString.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the string at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused as they are, and the text view is looked up again on every
		// call because no holder is kept.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.row_startgame, null);
		}
		
		TextView lblLetter = (TextView) convertView.findViewById(R.id.textView1);
		// toUpperCase uses the device's default locale.
		lblLetter.setText(arrString[position].toUpperCase());
		// Values 1 to 4 pick a green, gray, red or magenta background; any other value shows the
		// row's plain colours, also on a recycled view that had another row's. Position must stay
		// below 100, the length of checkrow.
		lblLetter.setTextColor(Color.BLACK);
		lblLetter.setBackgroundColor(Color.TRANSPARENT);
		if(GlobalValue.checkrow[position] == 1){
			// The same random value from 0 to 6 is stored in each of the four branches, and only
			// one branch can run for a given position.
			setcolor =(int)(Math.random()*7);
			lblLetter.setTextColor(Color.BLUE);
			lblLetter.setBackgroundColor(Color.GREEN);
		}
		if(GlobalValue.checkrow[position] == 2){
			setcolor =(int)(Math.random()*7);
			lblLetter.setTextColor(Color.BLUE);
			lblLetter.setBackgroundColor(Color.GRAY);
		}
		if(GlobalValue.checkrow[position] == 3){
			setcolor =(int)(Math.random()*7);
			lblLetter.setTextColor(Color.BLUE);
			lblLetter.setBackgroundColor(Color.RED);
		}
		if(GlobalValue.checkrow[position] == 4){
			setcolor =(int)(Math.random()*7);
			lblLetter.setTextColor(Color.BLUE);
			lblLetter.setBackgroundColor(Color.MAGENTA);
		}
		return convertView;
	}

}

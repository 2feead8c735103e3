/*
 * Supplies rows for a category list, one per CategoryInfo, each showing the category id and name
 * in the BebasNeue font loaded from assets. The list handed to the constructor is held by
 * reference, not copied, and getCount and getItem read it on every call, so changes to it show
 * after the list is refreshed. getView reuses recycled rows through a ViewHolder stored in each
 * row's tag.
 */
package sopa.de.letras.de.la.biblia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.object.CategoryInfo;

public class ChoseCategoryAdapter extends BaseAdapter {
	private ArrayList<CategoryInfo> categoryInfo;
	/**
	 * Static, so it is shared by every instance and replaced each time an adapter is built.
	 */
	private static LayoutInflater inflater = null;
	public Context context;
	public String TAG = "ChoseCategory";

	public ChoseCategoryAdapter(Activity activity,
			ArrayList<CategoryInfo> categoryInfo) {
		super();
		this.categoryInfo = categoryInfo;
		this.context = activity;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return categoryInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return categoryInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// The font is loaded and set only here, when a row is first inflated; recycled rows
			// keep the typeface they already have.
			convertView = inflater.inflate(R.layout.row_item_category, null);
			holder = new ViewHolder();

			holder.lblIdCategory = (TextView) convertView
					.findViewById(R.id.lblIdCategory);
			holder.lblNameCategory = (TextView) convertView
					.findViewById(R.id.lblNameCategory);

			Typeface face = Typeface.createFromAsset(
					context.getAssets(), "fonts/BebasNeue.otf");
			
			holder.lblIdCategory.setTypeface(face);		
			holder.lblNameCategory.setTypeface(face);	

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CategoryInfo entity = (CategoryInfo) getItem(position);
		// A null entry leaves the recycled row's old text in place and only logs.
		if (entity != null) {
			// The empty-string concatenation turns the numeric id into text, so id 7 shows as "7".
			holder.lblIdCategory.setText(entity.getIdCategory() + "");
			holder.lblNameCategory.setText(entity.getNameCategory());
		} else {
			Log.i(TAG, "Null Object !");
		}

		return convertView;
	}

	static class ViewHolder {
		public TextView lblIdCategory;
		public TextView lblNameCategory;
	}
}

/*
 * Supplies grid cells for an array of names. The count is the array length. Each cell is inflated
 * from list_item only when no recycled view is offered, and then receives its name and a font
 * loaded once from assets. getItem and getItemId both return the position itself, so callers map
 * positions to their own data.
 */
package com.jalritor.baby.babies.sounds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {
	
	Activity activity;

	String nameList[] ;
	static LayoutInflater inflater;
	 Typeface face;

	public CustomAdapter(Activity activity, String nameList[]
			) {
		this.activity = activity;
		this.nameList = nameList;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		 face = Typeface.createFromAsset(activity.getAssets(),
				"fonts/museo_slab_50.ttf");

	}

	@Override
	public int getCount() {

		return nameList.length;
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled view keeps its layout, but its text and typeface are set again on every call,
		// so a reused cell never shows a stale name.
		if (convertView == null)
			view = inflater.inflate(R.layout.list_item, null);

		TextView action = view.findViewById(R.id.baby_action);
	
		 action.setText(nameList[position]);
		 action.setTypeface(face);
		

		return view;
	}

}

/*
 * Supplies list rows for an ArrayList of Aarti. Each row is inflated from list_adapter and shows
 * the aarti's title and an image looked up in a fixed drawable table by the aarti's id. The row
 * count follows the list size, and a null list counts as empty.
 */
package com.renlerel.aartiapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AartiAdapter extends BaseAdapter {
	ArrayList <Aarti> aartis;
	LayoutInflater inflater;
	private Context context;
	
	/**
	 * Indexed by id minus one, so ids must run from 1 to the table length of 20.
	 */
	int[] imageResources = {
			   R.drawable.ganeshji,
			   R.drawable.ramji,
			   R.drawable.vishnuji,
			   R.drawable.hanumanji,
			   R.drawable.shivji,
			   R.drawable.laxmiji,
			   R.drawable.durgaamaa,
			   R.drawable.krishnaji,
			   R.drawable.saibaba,
			   R.drawable.swamiji,
			   R.drawable.gayatriji,
			   R.drawable.kalimaa,
			   R.drawable.gangaji,
			   R.drawable.saraswatimaa,
			   R.drawable.santoshimaa,
			   R.drawable.satyanarayan,
			   R.drawable.shanidev,
			   R.drawable.bhairavji,
			   R.drawable.ganeshji,
			   R.drawable.khatushyamji
			};
	
	public AartiAdapter(Context context,ArrayList <Aarti> aartis) {
		super();
		this.aartis=aartis;
		this.context=context;
		this.inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call; the incoming convertView is overwritten rather
		// than reused.
		convertView=inflater.inflate(R.layout.list_adapter, null);
		TextView title=convertView.findViewById(R.id.name);
		ImageView image=convertView.findViewById(R.id.image);
		title.setText(aartis.get(position).getTitle());
		// Ids are 1-based and the array is 0-based: id 3 maps to index 2 (vishnuji), and id 20
		// maps to index 19 (khatushyamji).
		image.setImageResource(imageResources[aartis.get(position).getId()-1]);
		return convertView;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getCount() {
		return aartis==null ? 0 : aartis.size();
	}
}

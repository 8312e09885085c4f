package com.renlerel.aartiapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list of aartis; SplashActivity opens it once the database is copied.
 */
public class MainActivity extends AppCompatActivity {
	ArrayList<Aarti> aartis;
	ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		aartis=new DataAdapter(this).open().getAllAartis();
		listView=findViewById(R.id.list);
		listView.setAdapter(new AartiAdapter(this, aartis));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// AartiAdapter.getItem returns null, so the row is read from the list.
				App.getInstance().setAarti(aartis.get(position));
				startActivity(new Intent(MainActivity.this, FullActivity.class));
			}
		});
	}
}

/*
 * Plain data holder for one aarti: a numeric id, a title, the body text and a YouTube video id.
 * DataAdapter fills it from a database row, and the list, detail and video screens read it.
 */
package com.renlerel.aartiapp;

public class Aarti {
	int id;
	String title;
	String text;
	String youtube;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getYoutubeId() {
		return youtube;
	}
	public void setYoutubeId(String youtube) {
		this.youtube = youtube;
	}
}

/*
 * Holds a contact name and an optional array of email addresses and renders them as a JSON object.
 * The email array is cloned on the way in and on the way out, so callers never share the stored
 * array; toString returns the JSON text.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.MmfLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfo {
    
	private String name;
	private String[] emails;
	
	public ContactInfo(String name) {
		this.name = name;
		this.emails = null;
	}
	
	public ContactInfo(String name, String[] emails) {
		this.name = name;
		if(emails == null) {
			this.emails = null;
		}
		else {
			this.emails = emails.clone();
		}
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String[] getEmail() {
		return emails == null ? null : emails.clone();
	}
	
	public void setEmail(String[] emails) {
		if(emails == null) {
			this.emails = null;
		}
		else {
			this.emails = emails.clone();
		}
	}
	
	@Override
    public String toString() {
	    return toJsonString();
	}
	
	public String toJsonString() {
		JSONObject json = new JSONObject();
		try {
			if(name != null && name.length() > 0) {
				json.accumulate("name", name);
			}
			
			if(emails != null && emails.length > 0) {
				JSONArray array = new JSONArray(); 
				for(String email : emails) {
					array.put(email);
				}
				json.accumulate("emails", array);
			}
		} 
		catch (JSONException e) {
			MmfLogger.error("Json Parsing Exception", e);
			return "";
		}
		
		// An object with no keys, from a null or empty name and no emails, is returned as an empty
		// string rather than "{}"; a JSON error also yields an empty string.
		return json.length() > 0 ? json.toString() : "";
	}
	
}

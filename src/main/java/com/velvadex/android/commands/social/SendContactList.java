/*
 * Reads the device's contacts with ContactManager and sends those that have an email address to
 * the server by loading URLs through the MmfMprCommand WebView queue. execute sets up the WebView,
 * starts the contact read and tells the listener the command is asynchronous. When the contacts
 * arrive, each one with an email becomes a JSON string, and
 * MMFAPIWebView.getFriendsPhoneContactsUrls turns that list into the URLs that are then loaded in
 * turn.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;

import com.velvadex.android.api.ContactManager;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.api.data.ContactInfo;
import com.velvadex.android.commands.MmfMprCommand;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Command that reads the phone's contacts and sends those with an e-mail address to the server.
 */
public class SendContactList extends MmfMprCommand
{
	public static String KEY = "getPhoneContactList";
	
	ContactManager cm = null;
	
	private Activity activity = null;
	
	public SendContactList(Map<String, Object> data)
	{
		super(data);
		listener = (MmfCommandListener) data.get("__commandListener__");
	}
	
	@Override
	public boolean execute(Activity activity)
	{
		this.activity = activity;
		
		initializeMprRequest(this.activity, KEY);
		
		cm = new ContactManager(activity);
		cm.setListener(gotContacts);
		
		// If the read cannot start, the command tears down at once and returns false.
		// processContactList passes false for the async notice because it was already sent here.
		boolean resp = cm.getContacts();
		if (listener != null && resp)
			notifyAsynchCalls();
		else if (!resp)
			destroy();
		
		return resp;
	}
	
	/**
	 * Drops the ContactManager as well as the references the base class clears.
	 */
	protected void destroy()
	{
		cm = null;
		super.destroy();
	}
	
	private ContactManager.ContactManagerListener gotContacts = new ContactManager.ContactManagerListener()
	{
		@Override
		public void onResults(List<ContactInfo> contacts)
		{
			processContactList(contacts);
		}
	};
	
	private void processContactList(List<ContactInfo> contacts)
	{
		List<String> jsonObjs = new LinkedList<String>();
		Iterator<ContactInfo> i = contacts.iterator();
		
		while (i.hasNext())
		{
			ContactInfo c = i.next();
			
			// Contacts whose getEmail returns null are left out of the upload.
			if (c.getEmail() != null)
			{
				jsonObjs.add(c.toJsonString());
			}
		}
		
		startMprRequests(MMFAPIWebView.getFriendsPhoneContactsUrls(jsonObjs), false);
	}
}

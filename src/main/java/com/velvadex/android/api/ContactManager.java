/*
 * Reads the device's contacts through the content resolver in a background Request and passes them
 * to a listener. getContacts starts one MyUpdateContacts run. That run queries every contact,
 * looks up each contact's email addresses with a second query, and collects ContactInfo objects in
 * contactList. It then calls the listener given to setListener, which must be set before the run
 * ends or the results are dropped.
 */
package com.velvadex.android.api;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;

import com.velvadex.android.api.data.ContactInfo;
import com.velvadex.android.dal.Request;

import java.util.LinkedList;
import java.util.List;

public class ContactManager
{
	private ContentResolver content;
	private List<ContactInfo> contactList;
	private ContactManagerListener listener;
	
	public interface ContactManagerListener
	{
		public void onResults(List<ContactInfo> contacts);
	}
	
	public ContactManager(Context c)
	{
		listener = null;
		content = null;
		contactList = null;
		
		content = c.getContentResolver();
		contactList = new LinkedList<ContactInfo>();
	}
	
	/**
	 * Returns true only when a content resolver was obtained; the contacts themselves arrive later
	 * through the listener, not through this return value.
	 */
	public boolean getContacts()
	{
		boolean resp = false;

		if (content != null)
		{
			MyUpdateContacts u = new MyUpdateContacts();
			u.execute();
			
			resp = true;
		}
		
		return resp;
	}
	
	public void setListener(ContactManagerListener cml)
	{
		listener = cml;
	}
	
	private class MyUpdateContacts extends Request<Void, Void, Void>
	{
		@Override
		protected Void onExecute(Void... params)
		{
			Cursor cur = content.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
			
			// Each run starts a fresh list, so calling getContacts twice does not report the
			// first batch again.
			contactList = new LinkedList<ContactInfo>();
			if (cur.getCount() > 0)
			{
			    while (cur.moveToNext())
			    {
			    	String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
			        String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			        String[] emails = getEmails(id);
			        
			        ContactInfo ci = new ContactInfo(name, emails);
			        contactList.add(ci);
			    }
			}
			
			cur.close();
			
			if (listener != null)
				listener.onResults(contactList);
			
			return null;
		}
		
		/**
		 * Returns null, not an empty array, when the contact has no email rows. Otherwise the
		 * array is sized to the row count and filled in cursor order, so two email rows give a
		 * two-element array.
		 */
		private String[] getEmails(String id)
		{
			String[] resp = null;
			Cursor emailCur = content.query(Email.CONTENT_URI, null, Email.CONTACT_ID + " = ?", new String[] { id }, null);
			
			if (emailCur.getCount() > 0)
			{
				int i = 0;
				resp = new String[emailCur.getCount()];
				
				while (emailCur.moveToNext())
				{
					// For Email rows, DATA1 is the column that holds the address itself.
					String email = emailCur.getString(emailCur.getColumnIndex(Email.DATA1));
					resp[i] = email;
					i++;
				}
			}
			
			emailCur.close();
			
			return resp;
		}
	}
}

/*
 * ORMLite entity for one friend in the local frienddataobject table, covering MMF, contacts,
 * Facebook and Twitter friends. Instances come from the numeric constructor or from string
 * constructors that parse server or cache text, with bad numbers becoming -1. mmfUserId,
 * facebookUserId, twitterUserId and email are the per-source keys FriendCacheUpdate matches on.
 * update merges missing ids, and compareTo sets the display order by first name, last name, then
 * name.
 */
package com.velvadex.android.dal.friend.retrieval;

import android.net.Uri;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.text.Collator;

@DatabaseTable(tableName="frienddataobject")
public class FriendDataObject extends AbstractEntity implements Comparable<FriendDataObject> {

	private static final long serialVersionUID = 1L;
	
    /**
     * Column names used by the annotations below. Where a constant is used only as indexName, it
     * names the index, and that column takes ORMLite's default, the field name.
     */
    protected static final String COLUMN_KEY_ID = "keyId";
    protected static final String COLUMN_NAME = "name";
    protected static final String COLUMN_FIRST_NAME = "firstName";
    protected static final String COLUMN_LAST_NAME = "lastName";
    protected static final String COLUMN_SOURCE = "source";
    protected static final String COLUMN_MMF_USER_ID = "mmfUserId";
	protected static final String COLUMN_FRIEND_STATE = "friendState";
    protected static final String COLUMN_PICTURE_URL = "pictureUrl";
    protected static final String COLUMN_LOCATION = "location";
    protected static final String COLUMN_FACEBOOOK_USER_ID = "facebookUserId";
    protected static final String COLUMN_TWITTER_USER_ID = "twitterUserId";
    protected static final String COLUMN_EMAIL = "email";
    protected static final String COLUMN_USER_IMAGE = "userImage";
    
    /**
     * Filled with mmfUserId by the numeric constructor. An id of 42 gives a path segment of 42,
     * and the -1 default gives -1.
     */
    private static String PICTURE_BASE = "https://cdn.example/profile/%s/picture?size=Medium";
    
    public enum FriendSource {
    	MMF,
    	CONTACTS,
    	FACEBOOK,
    	TWITTER
    }
    
    public enum FriendState {
    	NONE,
    	DENIED,
    	ACCEPTED,
    	PENDING,
    	PENDINGACCEPT,
    	INVITED
    }

    @DatabaseField(columnName = COLUMN_KEY_ID)
    private long keyId = -1;
    
    @DatabaseField(columnName = COLUMN_NAME)
    private String name = null;
    
    @DatabaseField(columnName = COLUMN_FIRST_NAME)
    private String firstName = null;

    @DatabaseField(columnName = COLUMN_LAST_NAME)
    private String lastName = null;

    @DatabaseField(columnName = COLUMN_SOURCE)
    private FriendSource source = null;
    
    /**
     * -1 means no MMF user id. FriendCacheUpdate skips such entries when syncing the MMF source,
     * and toLong returns -1 for text that does not parse.
     */
    @DatabaseField(indexName = COLUMN_MMF_USER_ID)
    private long mmfUserId = -1;
    
    @DatabaseField(indexName = COLUMN_FRIEND_STATE)
    private FriendState friendState = null;
    
      
    @DatabaseField(columnName = COLUMN_PICTURE_URL)
    private String pictureUrl = null;
    
    @DatabaseField(columnName = COLUMN_LOCATION)
    private String location = null;
    
    @DatabaseField(indexName = COLUMN_FACEBOOOK_USER_ID)
    private String facebookUserId = null;

    @DatabaseField(indexName = COLUMN_TWITTER_USER_ID)
    private String twitterUserId = null;

    @DatabaseField(indexName = COLUMN_EMAIL)
    private String email = null;

    @DatabaseField(columnName = COLUMN_USER_IMAGE)
    private String userImage = null;


    /**
     * The no-argument constructor lets ORMLite create the instances it reads back from rows.
     */
    public FriendDataObject() {
    }

    /**
     * pictureUrl is derived here and nowhere else. setuserId later changes mmfUserId without
     * refreshing it.
     */
    public FriendDataObject(long keyId, String firstName, String lastName,
            FriendSource source, long mmfUserId,
            FriendState friendState, String location, String name){
        this.keyId = keyId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.source = source;
        this.mmfUserId = mmfUserId;
        this.friendState = friendState;
        this.location = location;
        this.pictureUrl = String.format(PICTURE_BASE, mmfUserId);
        this.name = name;
    }

    /**
     * The same fields as server or cache text: ids that are not numbers become -1, a source or
     * state that names no constant stays null, and "FRIEND" means an accepted friend.
     */
    public FriendDataObject(String keyId, String firstName, String lastName,
            String source, String mmfUserId,
            String friendState, String location, String name){
        // Long.parseLong throws NumberFormatException for null as well as for bad text such as
        // "12a", so a missing id also ends up as -1.
        this(toLong(keyId), firstName, lastName, toSource(source), toLong(mmfUserId),
                "FRIEND".equals(friendState) ? FriendState.ACCEPTED : toState(friendState), location, name);
    }

    /**
     * As above; a pending entry is a friend request waiting on this user's acceptance.
     */
    public FriendDataObject(String keyId, String firstName, String lastName,
            String source, String mmfUserId,
            String friendState, String location, String name, boolean pending){
        // The pending flag overrides any state text parsed by the delegated constructor.
        this(keyId, firstName, lastName, source, mmfUserId, friendState, location, name);
        if (pending) {
            this.friendState = FriendState.PENDINGACCEPT;
        }
    }

    private static long toLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Exact, case-sensitive name match: "MMF" maps to MMF, while "mmf" and null both give null.
     */
    private static FriendSource toSource(String value) {
        for (FriendSource s : FriendSource.values()) {
            if (s.name().equals(value)) return s;
        }
        return null;
    }

    private static FriendState toState(String value) {
        for (FriendState s : FriendState.values()) {
            if (s.name().equals(value)) return s;
        }
        return null;
    }

    /**
     * A null state is neither searchable, pending nor accepted.
     */
    public boolean isSearchable(){
    	return friendState == FriendState.PENDINGACCEPT
    			|| friendState == FriendState.NONE;
    }
    
    /**
     * Only PENDING counts here; PENDINGACCEPT does not.
     */
    public boolean isPending(){
    	return (friendState == FriendState.PENDING
    			);
    }
    
    public boolean isAccepted(){
    	return (friendState == FriendState.ACCEPTED);
    }
    
    public String getName(){
        return name;
    }
    
    public void setName(String name){
        this.name = name;
    }
    
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public long getKeyId() {
		return keyId;
	}

	public void setKeyId(long keyId) {
		this.keyId = keyId;
	}

	public FriendSource getSource() {
		return source;
	}

	public void setSource(FriendSource source) {
		this.source = source;
	}

	public long getMmfUserId() {
		return mmfUserId;
	}

	public FriendState getFriendState() {
		return friendState;
	}

	public void setFriendState(FriendState friendState) {
		this.friendState = friendState;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getFacebookUserId() {
		return facebookUserId;
	}

	public void setFacebookUserId(String facebookUserId) {
		this.facebookUserId = facebookUserId;
	}

	public String getTwitterUserId() {
		return twitterUserId;
	}

	public void setTwitterUserId(String twitterUserId) {
		this.twitterUserId = twitterUserId;
	}

	public void setuserId(long l) {
		mmfUserId = l;
	}

    public Uri getContactImage(){
		if(userImage != null) {
			return Uri.parse(userImage);
		}
		return null;
	}
	
	/**
	 * A null imageUri throws NullPointerException at toString. getContactImage returns null until
	 * this has been called.
	 */
	public void setContactImage(Uri imageUri) {
		userImage = imageUri.toString();
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Fills in only the ids this object lacks and never overwrites one it already has; names and
	 * state are left alone. Example: with email set and facebookUserId null, an fdo holding both
	 * supplies its facebookUserId and this email is kept.
	 */
	public void update(FriendDataObject fdo){
		if(fdo != null) {
			if (facebookUserId == null && fdo.facebookUserId != null) {
				facebookUserId = fdo.facebookUserId;
			}
			if (twitterUserId == null && fdo.twitterUserId != null) {
				twitterUserId = fdo.twitterUserId;
			}
			if (email == null && fdo.email != null) {
				email = fdo.email;
			}
		}
	}

	public String toString(){
		return "FriendDataObject{" +
				"keyId=" + keyId +
				", name='" + name + '\'' +
				", firstName='" + firstName + '\'' +
				", lastName='" + lastName + '\'' +
				", source=" + source +
				", mmfUserId=" + mmfUserId +
				", friendState=" + friendState +
				", pictureUrl='" + pictureUrl + '\'' +
				", location='" + location + '\'' +
				", facebookUserId='" + facebookUserId + '\'' +
				", twitterUserId='" + twitterUserId + '\'' +
				", email='" + email + '\'' +
				", userImage='" + userImage + '\'' +
				'}';
	}

	/**
	 * Orders by first name, then last name, then the name field. It uses a Collator for the
	 * default locale, so the order follows language rules rather than char codes.
	 */
	@Override
	public int compareTo(FriendDataObject otherFdo) {
		// A null other sorts this object after it.
		int retval = 1;
		if(otherFdo != null){
			Collator coll = Collator.getInstance();
			if(firstName != null && otherFdo.firstName != null) {
				if (coll.compare(this.getFirstName(), otherFdo.getFirstName()) == 0) {
					if (lastName != null && otherFdo.lastName != null) {
						retval = coll.compare(this.getLastName(), otherFdo.getLastName());
					} else {
						// Equal first names: a missing last name sorts first, two missing ones
						// are equal.
						retval = lastName == otherFdo.lastName ? 0 : (lastName == null ? -1 : 1);
					}
				} else {
					retval = coll.compare(this.getFirstName(), otherFdo.getFirstName());
				}
			} else if (lastName != null && otherFdo.lastName != null) {
				retval = coll.compare(this.getLastName(), otherFdo.getLastName());
			} else if (this.getName() != null && otherFdo.getName() != null) {
				retval = coll.compare(this.getName(), otherFdo.getName());
			} else {
				// Nothing comparable on both sides counts as equal. For example, one object with
				// only a name and one with only a first name gives 0.
				retval = 0;
			}
		}
		return retval;
	}
}

package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.util.Log;

/**
 * A reference to a Route.
 * <p/>
 * The RouteRef can be built using the RouteRef.Builder.
 */
public class RouteRef extends LinkEntityRef<Route> {

	/**
	 * Creates a new builder used to create a RouteRef
	 * 
	 * @return A new Builder.
	 */
	public static Builder getBuilder() {
		return new Builder();
	}

	/**
	 * Builds a RouteRef.
	 * <p/>
	 * A Route can be built using one of the following sets of methods: <br>
	 * <code>{@link #setId(String)} </code> OR
	 * <code>{@link #setHref(String)} </code>
	 */
	public static class Builder extends BaseReferenceBuilder {
		/**
		 * The route id
		 */
		private String id;
		/**
		 * The field set
		 */
	    private String fieldSet;

	    /**
	     * Creates a new Builder.
	     */
		public Builder() {
			super("/v7.2/route/{id}/");
		}

		/*Turns an id that overflowed into a negative int back into its positive value*/
		private  String checkIfValueIsNegativeDueToPastOverflowError(String id){
			try{
				// The subtraction runs in int and may wrap before the long addition, so a wrapped
				// id is read back as unsigned 32 bits: "-5" gives -5 - 2147483647 = 2147483644 in
				// int, then plus 2147483647 gives 4294967291.
				return String.valueOf(Integer.parseInt(id) - Integer.MAX_VALUE + (long) Integer.MAX_VALUE);
			} catch(Exception e){
				// A value outside the int range fails to parse, is logged, and the method returns
				// null, so setId then stores a null id.
				Log.exception("RouteRef route id is incorrect");
			}
			return null;
		}

		/**
		 * Sets the route id
		 * 
		 * @param id the route id to set.
		 * @return this builder.
		 */
		public Builder setId(final String id) {
			// Long.valueOf throws NumberFormatException on a null or non-numeric id, so setId
			// needs a decimal string.
			if(Long.valueOf(id) < 0){
				this.id=checkIfValueIsNegativeDueToPastOverflowError(id);
			}
			else {
				this.id = id;
			}
			// The id field is set first so that the href parameter and the id passed to build()
			// get the same, possibly converted, value.
			setParam("id", this.id);
			return this;
		}

		/**
		 * Builds a RouteRef which can be used to resolve an actualized Route.
		 * 
		 * @return a RouteRef.
		 */
		public RouteRef build() {
			return new RouteRef(this);
		}

		/**
		 * Sets the field set.
		 * 
		 * @param fieldSet the field set to request.
		 * @return this builder.
		 */
	    public Builder setFieldSet(final String fieldSet) {
	    	this.fieldSet = fieldSet;
	    	// String.valueOf turns a null field set into the text "null" rather than leaving the
	    	// parameter unset.
	    	setParam("field_set", String.valueOf(fieldSet));
	    	return this;
	    }
	}

	/**
	 * Creates a new RouteRef.
	 * 
	 * @param id the id of the route
	 * @param created the created value passed to the parent reference
	 * @param href the href of the route
	 */
	public RouteRef(String id, long created, String href) {
		super(id, created, href);
	}
	
	/**
	 * Creates a new RouteRef from the builder's id and href.
	 * 
	 * @param builder the builder holding the id and href
	 */
	private RouteRef(Builder builder) {
		// The href comes from the builder's template, so it only holds a real id after setId or
		// setHref has been called.
		super(builder.id, builder.getHref());
	}

	/**
	 * Creates a new RouteRef.
	 * 
	 * @param id the id of the route
	 * @param href the href of the route
	 */
	public RouteRef(String id, String href){
		super(id, href);
	}

	/**
	 * Creates a new RouteRef.
	 * 
	 * @param href the href of the route
	 */
	public RouteRef(String href) {
		super(href);
	}

	/**
     * Get a parcelable.
     */
	public static final Parcelable.Creator<RouteRef> CREATOR = new Parcelable.Creator<RouteRef>() {
		@Override
		public RouteRef createFromParcel(Parcel source) {
			return new RouteRef(source);
		}

		@Override
		public RouteRef[] newArray(int size) {
			return new RouteRef[size];
		}
	};

	/**
	 * Creates a new RouteRef from a Parcel.
     *
     * @param in The in route ref.
     */
	public RouteRef(Parcel in) {
		super(in);
	}

}

package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * An entity represents a top-level object. Each entity is addressable by default 
 * and can therefore by referenced through an {@code Entity}'s associated 
 * {@link EntityRef}.
 *
 * @param <R> the type of reference to this entity
 */
public interface Entity<R extends EntityRef> extends Parcelable, Resource<R>
{
	/**
	 * Get a reference to this entity.
	 * @return The entity reference
	 */
	R getRef();
}

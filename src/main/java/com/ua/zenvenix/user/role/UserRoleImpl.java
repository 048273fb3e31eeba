/*
 * Holds a user-role link triple of resource, role and user, built locally through Builder or
 * filled from a server response. Each getter returns the locally set Link when there is one and
 * otherwise falls back to the inherited getLink lookup under the matching name. As a result, a
 * value set by Builder or a setter hides the response link. getRef derives the entity reference
 * from the "self" link.
 */
package com.ua.zenvenix.user.role;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.role.Role;

public class UserRoleImpl extends ApiTransferObject implements UserRole {

	/**
	 * Transient keeps these locally set links out of Java serialization; null means nothing was
	 * set locally.
	 */
	private transient Link resource;
	private transient Link role;
	private transient Link user;

	public static class Builder {
		Link resource;
		Link role;
		Link user;

		public Builder() {
		}

		public UserRoleImpl build() {
			return new UserRoleImpl(this);
		}

		public Builder setResource(String resource) {
			this.resource = new Link(resource);
			return this;
		}

		public Builder setRole(Role.Type role) {
			// role must not be null, since getValue() is called on it before the Link is made.
			this.role = new Link(null, role.getValue());
			return this;
		}

		public Builder setUser(String user) {
			this.user = new Link(null, user);
			return this;
		}
	}

	@Override
	public Link getResource() {
		if (resource != null) {
			return resource;
		}
		return getLink("resource");
	}

	@Override
	public Link getRole() {
		if (role != null) {
			return role;
		}
		return getLink("role");
	}

	@Override
	public Link getUser() {
		if (user != null) {
			return user;
		}
		return getLink("user");
	}

	public UserRoleImpl() {
	}

	@Override
	public EntityRef<UserRole> getRef() {
		Link link = getLink("self");
		// Without a "self" link there is no id or href to build a reference from, so null is
		// returned.
		if (link == null) {
			return null;
		}
		return new LinkEntityRef<UserRole>(link.getId(), link.getHref());
	}

	private UserRoleImpl(Builder builder) {
		role = builder.role;
		user = builder.user;
		resource = builder.resource;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void setResource(Link resource) {
		this.resource = resource;
	}

	@Override
	public void setRole(Link role) {
		this.role = role;
	}

	@Override
	public void setUser(Link user) {
		this.user = user;
	}
}

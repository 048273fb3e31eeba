/*
 * Creates and fetches user roles, each in a blocking form and a callback form. The blocking
 * methods only hand off to the inherited create and fetch. Each callback form submits a task to
 * the inherited executor, and that task calls the blocking method on the worker thread. The task
 * reports the outcome through a CreateRequest or FetchRequest, whose Future is attached after
 * submission, and the request is returned at once.
 */
package com.ua.zenvenix.user.role;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Manager for Role related resources.
 */
public class UserRoleManagerImpl extends AbstractManager<UserRole> implements UserRoleManager {

	public UserRoleManagerImpl(CacheSettings cacheSettings, Cache memoryCache, DiskCache<UserRole> diskCache, EntityService<UserRole> entityService, ExecutorService executorService) {
		super(cacheSettings, memoryCache, diskCache, entityService, executorService);
	}

	/* (non-Javadoc)
	 * @see com.ua.zenvenix.user.role.UserRoleManager#createUserRole(com.ua.zenvenix.user.role.UserRole)
	 */
	@Override
	public UserRole createUserRole(UserRole role) throws UaException {
		return create(role);
	}

	/* (non-Javadoc)
	 * @see com.ua.zenvenix.user.role.UserRoleManager#fetchUserRole(com.ua.zenvenix.EntityRef)
	 */
	@Override
	public UserRole fetchUserRole(EntityRef userRole) throws UaException {
		return fetch(userRole);
	}

	/* (non-Javadoc) @see com.ua.zenvenix.user.role.UserRoleManager#createUserRole(com.ua.zenvenix.user.role.UserRole, com.ua.zenvenix.CreateCallback) */
	@Override
	public Request createUserRole(final UserRole entity,CreateCallback<UserRole> callback) {
		// Made before submitting so the task can reach it through the final local variable.
		final CreateRequest<UserRole> request = new CreateRequest<UserRole>(callback);
		Future<?> future = executor.submit(
				
				new Runnable() {
					@Override
					public void run() {
						try {
							
							// Runs on the executor thread; done receives either the result with a
							// null error or a null result with the UaException, never both.
							UserRole entity2 = createUserRole(entity);
							request.done(entity2, null);
						} catch (UaException e) {
							request.done(null,e);
						}
					}

				}
		);

		// setFuture comes after submit, so the task may already have finished and called done
		// before the Future is attached.
		request.setFuture(future);
		return request;
		
	}

	/* (non-Javadoc) @see com.ua.zenvenix.user.role.UserRoleManager#fetchUserRole(com.ua.zenvenix.EntityRef, com.ua.zenvenix.FetchCallback) */
	@Override
	public Request fetchUserRole(final EntityRef ref, FetchCallback<UserRole> callback) {
		final FetchRequest<UserRole> request = new FetchRequest<UserRole>(callback);
		Future<?> future = executor.submit(
				
				new Runnable() {
					@Override
					public void run() {
						try {
							
							UserRole entity = fetchUserRole(ref);
							request.done(entity, null);
						} catch (UaException e) {
							request.done(null,e);
						}
					}

				}
		);
		request.setFuture(future);
		return request;
	}

}

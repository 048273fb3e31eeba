/*
 * Adapts an ActionBarSherlock menu item to the platform android.view.MenuItem interface, so code
 * that expects the platform type can act on a Sherlock item. Its only state is the wrapped item,
 * set once in the constructor. Most methods hand their arguments straight to that item. Getters
 * return its answer unchanged, and setters return the wrapper so that calls can be chained.
 */
package com.velvadex.android.activity.components;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuItemWrapper implements MenuItem {

	/**
	 * Every forwarding method dereferences this field, so a wrapper built with null throws
	 * NullPointerException on the first such call.
	 */
	private com.actionbarsherlock.view.MenuItem wrapped = null;
	
	public MenuItemWrapper(com.actionbarsherlock.view.MenuItem wrapped) {
		this.wrapped = wrapped;
	}
	
	@Override
	public int getItemId() {
		return wrapped.getItemId();
	}

	@Override
	public int getGroupId() {
		return wrapped.getGroupId();
	}

	@Override
	public int getOrder() {
		return wrapped.getOrder();
	}

	/**
	 * The wrapped item's own return value is dropped and this wrapper is returned, so a chain such
	 * as setTitle(t).setIcon(d) stays on the platform MenuItem type while each step still changes
	 * the Sherlock item.
	 */
	@Override
	public MenuItem setTitle(CharSequence title) {
		wrapped.setTitle(title);
		return this;
	}

	@Override
	public MenuItem setTitle(int title) {
		// Takes a string resource id rather than text, and the wrapped item resolves it.
		wrapped.setTitle(title);
		return this;
	}

	@Override
	public CharSequence getTitle() {
		return wrapped.getTitle();
	}

	@Override
	public MenuItem setTitleCondensed(CharSequence title) {
		wrapped.setTitleCondensed(title);
		return this;
	}

	@Override
	public CharSequence getTitleCondensed() {
		return wrapped.getTitleCondensed();
	}

	@Override
	public MenuItem setIcon(Drawable icon) {
		wrapped.setIcon(icon);
		return this;
	}

	@Override
	public MenuItem setIcon(int iconRes) {
		wrapped.setIcon(iconRes);
		return this;
	}

	@Override
	public Drawable getIcon() {
		return wrapped.getIcon();
	}

	@Override
	public MenuItem setIntent(Intent intent) {
		wrapped.setIntent(intent);
		return this;
	}

	@Override
	public Intent getIntent() {
		return wrapped.getIntent();
	}

	/**
	 * Both characters go to the wrapped item in one call. The separate numeric and alphabetic
	 * setters below change one shortcut each.
	 */
	@Override
	public MenuItem setShortcut(char numericChar, char alphaChar) {
		wrapped.setShortcut(numericChar, alphaChar);
		return this;
	}

	@Override
	public MenuItem setNumericShortcut(char numericChar) {
		wrapped.setNumericShortcut(numericChar);
		return this;
	}

	@Override
	public char getNumericShortcut() {
		return wrapped.getNumericShortcut();
	}

	@Override
	public MenuItem setAlphabeticShortcut(char alphaChar) {
		wrapped.setAlphabeticShortcut(alphaChar);
		return this;
	}

	@Override
	public char getAlphabeticShortcut() {
		return wrapped.getAlphabeticShortcut();
	}

	@Override
	public MenuItem setCheckable(boolean checkable) {
		// Checkable state and checked state are kept by the wrapped item. The wrapper stores no
		// copy, so isCheckable and isChecked always read the live values.
		wrapped.setCheckable(checkable);
		return this;
	}

	@Override
	public boolean isCheckable() {
		return wrapped.isCheckable();
	}

	@Override
	public MenuItem setChecked(boolean checked) {
		wrapped.setChecked(checked);
		return this;
	}

	@Override
	public boolean isChecked() {
		return wrapped.isChecked();
	}

	@Override
	public MenuItem setVisible(boolean visible) {
		wrapped.setVisible(visible);
		return this;
	}

	@Override
	public boolean isVisible() {
		return wrapped.isVisible();
	}

	@Override
	public MenuItem setEnabled(boolean enabled) {
		wrapped.setEnabled(enabled);
		return this;
	}

	@Override
	public boolean isEnabled() {
		return wrapped.isEnabled();
	}

	@Override
	public boolean hasSubMenu() {
		return wrapped.hasSubMenu();
	}

	@Override
	public SubMenu getSubMenu() {
		// not supported yet
		return null;
	}

	@Override
	public MenuItem setOnMenuItemClickListener(
			OnMenuItemClickListener menuItemClickListener) {
		// not supported yet
		return null;
	}

	@Override
	public ContextMenu.ContextMenuInfo getMenuInfo() {
		// The Sherlock item already returns the platform ContextMenuInfo type, so the value is
		// passed through without conversion.
		return wrapped.getMenuInfo();
	}

	/**
	 * This interface method returns void, so there is nothing to chain. setShowAsActionFlags
	 * forwards the same int and returns the wrapper instead.
	 */
	@Override
	public void setShowAsAction(int actionEnum) {
		wrapped.setShowAsAction(actionEnum);
	}

	@Override
	public MenuItem setShowAsActionFlags(int actionEnum) {
		wrapped.setShowAsActionFlags(actionEnum);
		return this;
	}

	@Override
	public MenuItem setActionView(View view) {
		// The view is held by the wrapped item, so getActionView returns whatever that item now
		// holds, including a view inflated from a resource id.
		wrapped.setActionView(view);
		return this;
	}

	@Override
	public MenuItem setActionView(int resId) {
		wrapped.setActionView(resId);
		return this;
	}

	@Override
	public View getActionView() {
		return wrapped.getActionView();
	}

	@Override
	public MenuItem setActionProvider(ActionProvider actionProvider) {
		// not supported yet
		return null;
	}

	@Override
	public ActionProvider getActionProvider() {
		// not supported yet
		return null;
	}

	@Override
	public boolean expandActionView() {
		// The boolean is the wrapped item's own answer to whether the expand or collapse took
		// place.
		return wrapped.expandActionView();
	}

	@Override
	public boolean collapseActionView() {
		return wrapped.collapseActionView();
	}

	@Override
	public boolean isActionViewExpanded() {
		return wrapped.isActionViewExpanded();
	}

	@Override
	public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
		// not supported yet
		return null;
	}

}

/*
 * A named tree node with an optional text value and a child list, which MethodResult builds from
 * response XML. The getters avoid nulls: getChildren and getValue create an empty list or "" on
 * first call, while getChildrenCount reports 0 without allocating. setValue is package-private.
 */
package com.velvadex.android.api;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class OutputNode
{

	private String mName;
	private List<OutputNode> mChildren;
	private String mValue;
	
	public OutputNode(String name)
	{
		if (name == null)
		{
			throw new InvalidParameterException("name can't be null.");
		}
		mName = name;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public void addChild(OutputNode child)
	{
		if (child == null)
		{
			throw new InvalidParameterException("child can't be null.");
		}
		
		if (mChildren == null)
		{
			mChildren = new ArrayList<OutputNode>();
		}
		mChildren.add(child);
	}
	
	public void addChildren(List<OutputNode> array)
	{
		if (mChildren == null)
		{
			mChildren = new ArrayList<OutputNode>();
		}
		
		mChildren.addAll(array);
	}
	
	public List<OutputNode> getChildren()
	{
		if (mChildren == null)
		{
			mChildren = new ArrayList<OutputNode>();
		}
		return mChildren;
	}
	
	public int getChildrenCount()
	{
		int retval = 0;
		if (mChildren != null)
		{
			retval = mChildren.size();
		}
		
		return retval;
	}

	public String getValue() 
	{
		if (mValue == null)
		{
			mValue = "";
		}
		return mValue;
	}

	void setValue(String value) 
	{
		mValue = value;
	}
	
	/**
	 * Returns the first child with that name, or a fresh node named "" when none matches, so
	 * chained find calls end in a "" value instead of throwing.
	 */
	public OutputNode find(String name)
	{
		OutputNode retval = new OutputNode("");
		if (mChildren != null && mChildren.size() > 0)
		{			
			for (OutputNode child : mChildren)
			{
				if (child.getName().equals(name))
				{
					retval = child;
					break;
				}
			}
		}
		
		return retval;
	}

	@Override
	public String toString() {
		// Reads mValue directly, so an unset value prints as null.
		return "OutputNode [name=" + mName + ", value=" + mValue
				+ ", children.size=" + ((mChildren != null) ? mChildren.size() : null) + "]";
	}	
}

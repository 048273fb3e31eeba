package com.velvadex.mmdk;

/**
 * EntityRef is a reference to an addressable object. An object is Addressable
 * if it has a LogicalUri and/or a PhysicalUri 
 * as opposed to a nested object which does not have 
 * a LogicalUri or a PhysicalUri. 
 * 
 * Typically, reference of this kind have the id and href fields set to non-null values.
 * 
 * @param <T> the type of the referenced object.
 */
public interface EntityRef<T> extends Reference 
{
}

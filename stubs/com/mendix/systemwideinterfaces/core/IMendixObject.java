package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in of the Mendix runtime's IMendixObject (the runtime can't be had here): one object of
 * an entity, its members by name. An unset member reads null; objects are equal by id.
 */
public interface IMendixObject
{
	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);

	IMendixIdentifier getId();

	boolean isInstanceOf(String entityName);
}
